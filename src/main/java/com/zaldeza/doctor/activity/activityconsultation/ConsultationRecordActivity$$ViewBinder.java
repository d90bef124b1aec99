/*
 * Binds the views and click handlers of ConsultationRecordActivity to their layout ids. bind looks
 * up each id in source and stores the cast view in the matching field of target. Four clickable
 * ids get a debouncing listener that forwards to target.onClick, so that one method tells them
 * apart by view id. unbind clears the eleven view fields again. bind must run after the layout is
 * set, because every lookup is required.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class ConsultationRecordActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the id is looked up only
    // once.
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView converts the result to the field's declared type.
    target.consulationReportTitle = finder.castView((View) finder.findRequiredView(source, R.id.consulation_report_title, "field 'consulationReportTitle'"), R.id.consulation_report_title, "field 'consulationReportTitle'");
    target.consultationReportTime = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_time, "field 'consultationReportTime'"), R.id.consultation_report_time, "field 'consultationReportTime'");
    target.consultationReportDoctorCount = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_doctor_count, "field 'consultationReportDoctorCount'"), R.id.consultation_report_doctor_count, "field 'consultationReportDoctorCount'");
    target.consultationReportDoctorLv = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_doctor_lv, "field 'consultationReportDoctorLv'"), R.id.consultation_report_doctor_lv, "field 'consultationReportDoctorLv'");
    target.friendsFragmentPatientDiagonse = finder.castView((View) finder.findRequiredView(source, R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'"), R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'");
    target.consultationReportReasonText = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_reason_text, "field 'consultationReportReasonText'"), R.id.consultation_report_reason_text, "field 'consultationReportReasonText'");
    target.consultationReportResulttext = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_resulttext, "field 'consultationReportResulttext'"), R.id.consultation_report_resulttext, "field 'consultationReportResulttext'");
    target.consultation_report_doctor_image = finder.castView((View) finder.findRequiredView(source, R.id.consultation_report_doctor_image, "field 'consultation_report_doctor_image'"), R.id.consultation_report_doctor_image, "field 'consultation_report_doctor_image'");
    // The description names both the field and onClick, so a missing id is reported against both
    // uses.
    view = (View) finder.findRequiredView(source, R.id.consultation_report_doctor_all, "field 'consultation_report_doctor_all' and method 'onClick'");
    target.consultation_report_doctor_all = finder.castView(view, R.id.consultation_report_doctor_all, "field 'consultation_report_doctor_all'");
    // DebouncingOnClickListener drops rapid repeat taps before they reach doClick, so a double tap
    // does not run target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final, so the anonymous listener can hold it and call the activity's single
        // onClick with the tapped view.
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consultation_detail_patient_shou, "field 'consultation_detail_patient_shou' and method 'onClick'");
    target.consultation_detail_patient_shou = finder.castView(view, R.id.consultation_detail_patient_shou, "field 'consultation_detail_patient_shou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consultation_detail_patient_kai, "field 'consultation_detail_patient_kai' and method 'onClick'");
    target.consultation_detail_patient_kai = finder.castView(view, R.id.consultation_detail_patient_kai, "field 'consultation_detail_patient_kai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id has a listener but no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.consultation_report_talk_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled. The click listeners set in bind stay attached to their
    // views.
    target.consulationReportTitle = null;
    target.consultationReportTime = null;
    target.consultationReportDoctorCount = null;
    target.consultationReportDoctorLv = null;
    target.friendsFragmentPatientDiagonse = null;
    target.consultationReportReasonText = null;
    target.consultationReportResulttext = null;
    target.consultation_report_doctor_image = null;
    target.consultation_report_doctor_all = null;
    target.consultation_detail_patient_shou = null;
    target.consultation_detail_patient_kai = null;
  }
}
