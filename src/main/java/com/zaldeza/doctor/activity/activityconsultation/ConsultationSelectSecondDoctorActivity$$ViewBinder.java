/*
 * Binds the activity's view fields and its select-row click handler. Each field's view is looked
 * up by id in the source and cast to the field's declared type. bind must run before the activity
 * uses these fields. unbind sets the same six fields back to null.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.contact.ContactSideBar;
import com.zaldeza.doctor.view.HorizontalListView;

public class ConsultationSelectSecondDoctorActivity$$ViewBinder<T extends ConsultationSelectSecondDoctorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and its message
    // names the field. castView then casts to the type that the assignment infers.
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
    view = finder.findRequiredView(source, R.id.country_lvcountry, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.country_lvcountry, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.add_start_consultation_select_text, "field 'add_start_consultation_select_text'");
    target.add_start_consultation_select_text = finder.castView(view, R.id.add_start_consultation_select_text, "field 'add_start_consultation_select_text'");
    view = finder.findRequiredView(source, R.id.start_consultation_start_doctor_lv, "field 'start_consultation_start_doctor_lv'");
    target.start_consultation_start_doctor_lv = finder.castView(view, R.id.start_consultation_start_doctor_lv, "field 'start_consultation_start_doctor_lv'");
    // The anonymous listener holds target, so clicks go to target.onClick for as long as the view
    // keeps this listener. DebouncingOnClickListener drops a click that follows too quickly on
    // another one.
    view = finder.findRequiredView(source, R.id.add_start_consultation_select_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.add_start_consultation_select_text = null;
    target.start_consultation_start_doctor_lv = null;
  }
}
