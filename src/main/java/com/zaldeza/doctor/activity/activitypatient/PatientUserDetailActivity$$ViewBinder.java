/*
 * Connects the views of a PatientUserDetailActivity layout to its fields and its click handling.
 * bind looks up six required views by id and casts each into the matching target field, then
 * attaches debouncing click listeners to four more ids, all of which forward to target.onClick.
 * unbind clears the six fields again, while the listeners stay attached to their views. bind has
 * to run after the layout is set, because every lookup requires its id to be present in source.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class PatientUserDetailActivity$$ViewBinder<T extends PatientUserDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout that lacks any of these ids stops binding at that field; castView then fits the found
    // view to the field's declared type.
    target.patientDetailNameEdit = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_name_edit, "field 'patientDetailNameEdit'"), R.id.patient_detail_name_edit, "field 'patientDetailNameEdit'");
    target.patientDetailTelephoneEdit = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_telephone_edit, "field 'patientDetailTelephoneEdit'"), R.id.patient_detail_telephone_edit, "field 'patientDetailTelephoneEdit'");
    target.patientDetailGenderText = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_gender_text, "field 'patientDetailGenderText'"), R.id.patient_detail_gender_text, "field 'patientDetailGenderText'");
    target.patientDetailBirthdayText = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_birthday_text, "field 'patientDetailBirthdayText'"), R.id.patient_detail_birthday_text, "field 'patientDetailBirthdayText'");
    target.patientDetailWorkEdit = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_work_edit, "field 'patientDetailWorkEdit'"), R.id.patient_detail_work_edit, "field 'patientDetailWorkEdit'");
    target.patientDetailOtherEdit = finder.castView((View) finder.findRequiredView(source, R.id.patient_detail_other_edit, "field 'patientDetailOtherEdit'"), R.id.patient_detail_other_edit, "field 'patientDetailOtherEdit'");
    ((View) finder.findRequiredView(source, R.id.save, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.patient_detail_gender_rl, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.patient_detail_birthday_rl, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the six view fields are nulled here. The click listeners created in bind still hold
   * target until their views are released.
   */
  @Override
  public void unbind(T target) {
    target.patientDetailNameEdit = null;
    target.patientDetailTelephoneEdit = null;
    target.patientDetailGenderText = null;
    target.patientDetailBirthdayText = null;
    target.patientDetailWorkEdit = null;
    target.patientDetailOtherEdit = null;
  }
}
