/*
 * Fills each view field of a PatientAdapter row holder from the row's inflated layout, and later
 * clears those fields again. bind looks up every id inside source through the finder, casts the
 * view to the field's type and stores it on target. unbind nulls the same eleven fields, so any
 * field added to one method has to be added to the other.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.basecommon.view.FlowLayout;

/**
 * T is bounded to the holder type so that bind and unbind can write its package-private fields
 * directly.
 */
public class TimeVisitRecordPager$PatientAdapter$ViewHolder$$ViewBinder<T extends TimeVisitRecordPager.PatientAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // ButterKnife's findRequiredView fails with the quoted field description when the id is not
    // found in source, instead of returning null. castView then checks the view against the
    // field's type and reports the same description if the type does not match.
    target.messagePatientNum = (Button) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_num, "field 'messagePatientNum'"), R.id.message_patient_num, "field 'messagePatientNum'");
    target.messagePatientName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_name, "field 'messagePatientName'"), R.id.message_patient_name, "field 'messagePatientName'");
    target.messagePatientMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_money, "field 'messagePatientMoney'"), R.id.message_patient_money, "field 'messagePatientMoney'");
    // The view under this id must really be a FlowLayout from the basecommon view package, or the
    // cast fails when the row is bound.
    target.message_patient_message_flowlayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'"), R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'");
    target.fragment_patient_gender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_patient_gender, "field 'fragment_patient_gender'"), R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    target.fragment_patient_age = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_patient_age, "field 'fragment_patient_age'"), R.id.fragment_patient_age, "field 'fragment_patient_age'");
    target.fragment_patient_name_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_patient_name_ll, "field 'fragment_patient_name_ll'"), R.id.fragment_patient_name_ll, "field 'fragment_patient_name_ll'");
    target.message_patient_state_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_state_num, "field 'message_patient_state_num'"), R.id.message_patient_state_num, "field 'message_patient_state_num'");
    target.messagePatientState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_state, "field 'messagePatientState'"), R.id.message_patient_state, "field 'messagePatientState'");
    target.messagePatientMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_message, "field 'messagePatientMessage'"), R.id.message_patient_message, "field 'messagePatientMessage'");
    target.messagePatientTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_patient_time, "field 'messagePatientTime'"), R.id.message_patient_time, "field 'messagePatientTime'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every field is null, so the holder must be bound again before getView touches
    // it. Dropping the references lets the row's views be released while the holder object itself
    // is still reachable.
    target.messagePatientNum = null;
    target.messagePatientName = null;
    target.messagePatientMoney = null;
    target.message_patient_message_flowlayout = null;
    target.fragment_patient_gender = null;
    target.fragment_patient_age = null;
    target.fragment_patient_name_ll = null;
    target.message_patient_state_num = null;
    target.messagePatientState = null;
    target.messagePatientMessage = null;
    target.messagePatientTime = null;
  }
}
