/*
 * Connects the search activity's eight view fields to the views in its layout, and releases them
 * again. bind looks up each resource id in source as a required view, casts it to the type of the
 * matching field and assigns it. The quoted field name is used in the error raised when a view is
 * missing or has the wrong type. unbind sets the same eight fields to null. bind has to run after
 * the layout holding these ids exists and before the activity touches any of the fields.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

public class PatientSearchResultActivity$$ViewBinder<T extends PatientSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the one local view variable. The order of the lookups does not matter,
   * because each id is found on its own in source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title_edittext, "field 'title_edittext'");
    target.title_edittext = finder.castView(view, R.id.title_edittext, "field 'title_edittext'");
    view = finder.findRequiredView(source, R.id.doctor_history_listview, "field 'doctor_history_listview'");
    target.doctor_history_listview = finder.castView(view, R.id.doctor_history_listview, "field 'doctor_history_listview'");
    view = finder.findRequiredView(source, R.id.search_empty, "field 'search_empty'");
    target.search_empty = finder.castView(view, R.id.search_empty, "field 'search_empty'");
    view = finder.findRequiredView(source, R.id.clear_history, "field 'clear_history'");
    target.clear_history = finder.castView(view, R.id.clear_history, "field 'clear_history'");
    view = finder.findRequiredView(source, R.id.history_ll, "field 'history_ll'");
    target.history_ll = finder.castView(view, R.id.history_ll, "field 'history_ll'");
    view = finder.findRequiredView(source, R.id.delete_search, "field 'delete_search'");
    target.delete_search = finder.castView(view, R.id.delete_search, "field 'delete_search'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
  }

  /**
   * Drops every view reference that bind set, so the target holds none of them once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.title_edittext = null;
    target.doctor_history_listview = null;
    target.search_empty = null;
    target.clear_history = null;
    target.history_ll = null;
    target.delete_search = null;
    target.cancle = null;
  }
}
