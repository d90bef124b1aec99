/*
 * Copies each of the eight widgets the search screen uses from the inflated view tree into the
 * activity's fields, and clears them again. bind looks up every id with findRequiredView, so a
 * layout that lacks one of them fails at bind time instead of later, and castView checks the
 * widget's type against the field. unbind nulls the same eight fields so the views can be
 * released.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;
import com.zaldeza.doctor.view.XListView;

public class HomeMedicineSearchActivity$$ViewBinder<T extends HomeMedicineSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line resolves one id and stores the cast view straight into the target's package-visible
   * field, which this binder class can only reach because the fields are not private.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title_edittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.title_edittext, "field 'title_edittext'"), R.id.title_edittext, "field 'title_edittext'");
    target.doctor_history_listview = (HomeListView) finder.castView((View) finder.findRequiredView(source, R.id.doctor_history_listview, "field 'doctor_history_listview'"), R.id.doctor_history_listview, "field 'doctor_history_listview'");
    target.xListView = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.xListView, "field 'xListView'"), R.id.xListView, "field 'xListView'");
    target.search_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_empty, "field 'search_empty'"), R.id.search_empty, "field 'search_empty'");
    target.clear_history = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.clear_history, "field 'clear_history'"), R.id.clear_history, "field 'clear_history'");
    target.history_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.history_ll, "field 'history_ll'"), R.id.history_ll, "field 'history_ll'");
    target.home_foodhelp_cancle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_foodhelp_cancle, "field 'home_foodhelp_cancle'"), R.id.home_foodhelp_cancle, "field 'home_foodhelp_cancle'");
    target.delete_search = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.delete_search, "field 'delete_search'"), R.id.delete_search, "field 'delete_search'");
  }

  /**
   * Mirrors bind: every field set there is reset to null here, so after unbind the activity holds
   * none of these view references.
   */
  @Override
  public void unbind(T target) {
    target.title_edittext = null;
    target.doctor_history_listview = null;
    target.xListView = null;
    target.search_empty = null;
    target.clear_history = null;
    target.history_ll = null;
    target.home_foodhelp_cancle = null;
    target.delete_search = null;
  }
}
