/*
 * Binds the thirteen views of one consultation list row into a
 * SurfaceInspectionAllPager.PatientAdapter.ViewHolder. ButterKnife.bind in the ViewHolder
 * constructor reaches this class once per inflated row; bind finds each view by ID and casts it to
 * the field's declared type. unbind sets the same thirteen fields back to null. No click listeners
 * are attached, so row taps go to the list's item click listener.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class SurfaceInspectionAllPager$PatientAdapter$ViewHolder$$ViewBinder<T extends SurfaceInspectionAllPager.PatientAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the ViewHolder and source is the row view. Fields are filled in order, and the first
   * missing ID stops binding with an error naming that field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error message and may differ from the ID, as here,
    // where message_patient_name fills messagePatientName.
    view = finder.findRequiredView(source, R.id.message_patient_name, "field 'messagePatientName'");
    target.messagePatientName = finder.castView(view, R.id.message_patient_name, "field 'messagePatientName'");
    view = finder.findRequiredView(source, R.id.message_patient_money, "field 'messagePatientMoney'");
    target.messagePatientMoney = finder.castView(view, R.id.message_patient_money, "field 'messagePatientMoney'");
    // castView checks the found view against the ImageView field type, so a layout that uses
    // another widget for this ID fails here.
    view = finder.findRequiredView(source, R.id.message_patient_state_red, "field 'message_patient_state_red'");
    target.message_patient_state_red = finder.castView(view, R.id.message_patient_state_red, "field 'message_patient_state_red'");
    view = finder.findRequiredView(source, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    target.fragment_patient_gender = finder.castView(view, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    view = finder.findRequiredView(source, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    target.fragment_patient_age = finder.castView(view, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    view = finder.findRequiredView(source, R.id.message_patient_state, "field 'messagePatientState'");
    target.messagePatientState = finder.castView(view, R.id.message_patient_state, "field 'messagePatientState'");
    view = finder.findRequiredView(source, R.id.message_patient_message_address, "field 'message_patient_message_address'");
    target.message_patient_message_address = finder.castView(view, R.id.message_patient_message_address, "field 'message_patient_message_address'");
    view = finder.findRequiredView(source, R.id.message_patient_message_hosptail, "field 'message_patient_message_hosptail'");
    target.message_patient_message_hosptail = finder.castView(view, R.id.message_patient_message_hosptail, "field 'message_patient_message_hosptail'");
    view = finder.findRequiredView(source, R.id.message_patient_message_time, "field 'message_patient_message_time'");
    target.message_patient_message_time = finder.castView(view, R.id.message_patient_message_time, "field 'message_patient_message_time'");
    view = finder.findRequiredView(source, R.id.message_patient_message_illness_name, "field 'message_patient_message_illness_name'");
    target.message_patient_message_illness_name = finder.castView(view, R.id.message_patient_message_illness_name, "field 'message_patient_message_illness_name'");
    // The two _ll fields are LinearLayout containers that getView hides or shows as a whole; the
    // other fields are TextViews, plus one ImageView.
    view = finder.findRequiredView(source, R.id.message_patient_message_time_ll, "field 'message_patient_message_time_ll'");
    target.message_patient_message_time_ll = finder.castView(view, R.id.message_patient_message_time_ll, "field 'message_patient_message_time_ll'");
    view = finder.findRequiredView(source, R.id.message_patient_message_illness_name_ll, "field 'message_patient_message_illness_name_ll'");
    target.message_patient_message_illness_name_ll = finder.castView(view, R.id.message_patient_message_illness_name_ll, "field 'message_patient_message_illness_name_ll'");
    view = finder.findRequiredView(source, R.id.message_patient_time, "field 'messagePatientTime'");
    target.messagePatientTime = finder.castView(view, R.id.message_patient_time, "field 'messagePatientTime'");
  }

  /**
   * Clears every field that bind set, in the same order; a cleared holder must be bound again
   * before getView can use it.
   */
  @Override public void unbind(T target) {
    target.messagePatientName = null;
    target.messagePatientMoney = null;
    target.message_patient_state_red = null;
    target.fragment_patient_gender = null;
    target.fragment_patient_age = null;
    target.messagePatientState = null;
    target.message_patient_message_address = null;
    target.message_patient_message_hosptail = null;
    target.message_patient_message_time = null;
    target.message_patient_message_illness_name = null;
    target.message_patient_message_time_ll = null;
    target.message_patient_message_illness_name_ll = null;
    target.messagePatientTime = null;
  }
}
