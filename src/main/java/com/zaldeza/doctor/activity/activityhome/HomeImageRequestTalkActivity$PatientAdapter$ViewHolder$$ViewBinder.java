/*
 * Binds the eleven view fields of the consultation row holder to views found in a source view, and
 * clears them again. bind looks up each id through the finder and casts the view into the matching
 * field on the target. unbind sets the same eleven fields back to null. ButterKnife.bind, called
 * from the holder's constructor, is what runs this binder.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class HomeImageRequestTalkActivity$PatientAdapter$ViewHolder$$ViewBinder<T extends HomeImageRequestTalkActivity.PatientAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a row layout without one of these ids makes binding
   * fail instead of leaving a field null. The quoted field description in each call is the text
   * ButterKnife uses in the error it raises when the id is absent or the view is not of the
   * field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_patient_num, "field 'messagePatientNum'");
    target.messagePatientNum = finder.castView(view, R.id.message_patient_num, "field 'messagePatientNum'");
    view = finder.findRequiredView(source, R.id.message_patient_name, "field 'messagePatientName'");
    target.messagePatientName = finder.castView(view, R.id.message_patient_name, "field 'messagePatientName'");
    view = finder.findRequiredView(source, R.id.message_patient_money, "field 'messagePatientMoney'");
    target.messagePatientMoney = finder.castView(view, R.id.message_patient_money, "field 'messagePatientMoney'");
    view = finder.findRequiredView(source, R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'");
    target.message_patient_message_flowlayout = finder.castView(view, R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'");
    view = finder.findRequiredView(source, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    target.fragment_patient_gender = finder.castView(view, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    view = finder.findRequiredView(source, R.id.message_patient_state_num, "field 'message_patient_state_num'");
    target.message_patient_state_num = finder.castView(view, R.id.message_patient_state_num, "field 'message_patient_state_num'");
    view = finder.findRequiredView(source, R.id.fragment_patient_name_ll, "field 'fragment_patient_name_ll'");
    target.fragment_patient_name_ll = finder.castView(view, R.id.fragment_patient_name_ll, "field 'fragment_patient_name_ll'");
    view = finder.findRequiredView(source, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    target.fragment_patient_age = finder.castView(view, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    view = finder.findRequiredView(source, R.id.message_patient_state, "field 'messagePatientState'");
    target.messagePatientState = finder.castView(view, R.id.message_patient_state, "field 'messagePatientState'");
    view = finder.findRequiredView(source, R.id.message_patient_message, "field 'messagePatientMessage'");
    target.messagePatientMessage = finder.castView(view, R.id.message_patient_message, "field 'messagePatientMessage'");
    view = finder.findRequiredView(source, R.id.message_patient_time, "field 'messagePatientTime'");
    target.messagePatientTime = finder.castView(view, R.id.message_patient_time, "field 'messagePatientTime'");
  }

  /**
   * Only drops the holder's references to the views, so it no longer holds them. The views
   * themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.messagePatientNum = null;
    target.messagePatientName = null;
    target.messagePatientMoney = null;
    target.message_patient_message_flowlayout = null;
    target.fragment_patient_gender = null;
    target.message_patient_state_num = null;
    target.fragment_patient_name_ll = null;
    target.fragment_patient_age = null;
    target.messagePatientState = null;
    target.messagePatientMessage = null;
    target.messagePatientTime = null;
  }
}
