package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

/**
 * Binds the activity's annotated views and click handlers. Every view is looked up as required, so
 * a layout lacking any of these ids fails at bind time.
 */
public class ConsultationSelectDoctorActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationSelectDoctorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.add_start_consultation_select_ll, "method 'onClick'");
    // Both views route to the same onClick, which switches on the view id. The debouncing listener
    // ignores a repeat tap that arrives before the first is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.add_start_consultation_select_text = null;
    target.start_consultation_start_doctor_lv = null;
  }
}
