/*
 * Connects the view fields of ConsultationNoticeActivity to the views in its layout and routes
 * their clicks to its onClick. bind looks up each id with findRequiredView, casts the view to the
 * field's declared type and stores it on the target. Five of the views also get a
 * DebouncingOnClickListener that forwards to target.onClick, where the view id picks the action.
 * The agree button gets a listener but no field. unbind sets the twelve bound fields back to null
 * but leaves the listeners on the views.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HorizontalListView;

/**
 * Typed on the activity so its package-private view fields can be assigned directly.
 */
public class ConsultationNoticeActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; after the field is assigned it still holds the raw view, so a click
    // listener can be attached to it.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView fails with the same description if the view is not of the field's type, so a layout
    // change shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.consultation_detail_title, "field 'consultationDetailTitle'");
    target.consultationDetailTitle = finder.castView(view, R.id.consultation_detail_title, "field 'consultationDetailTitle'");
    view = finder.findRequiredView(source, R.id.consultation_detail_time, "field 'consultationDetailTime'");
    target.consultationDetailTime = finder.castView(view, R.id.consultation_detail_time, "field 'consultationDetailTime'");
    view = finder.findRequiredView(source, R.id.consultation_detail_state_btn, "field 'consultationDetailStateBtn'");
    target.consultationDetailStateBtn = finder.castView(view, R.id.consultation_detail_state_btn, "field 'consultationDetailStateBtn'");
    view = finder.findRequiredView(source, R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'");
    target.friendsFragmentPatientDiagonse = finder.castView(view, R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'");
    view = finder.findRequiredView(source, R.id.consultation_detail_reason_text, "field 'consultationDetailReasonText'");
    target.consultationDetailReasonText = finder.castView(view, R.id.consultation_detail_reason_text, "field 'consultationDetailReasonText'");
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_count, "field 'consultationDetailDoctorCount'");
    target.consultationDetailDoctorCount = finder.castView(view, R.id.consultation_detail_doctor_count, "field 'consultationDetailDoctorCount'");
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_lv, "field 'consultationDetailDoctorLv'");
    target.consultationDetailDoctorLv = finder.castView(view, R.id.consultation_detail_doctor_lv, "field 'consultationDetailDoctorLv'");
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_join_rl, "field 'consultationDetailDoctorJoinRl'");
    target.consultationDetailDoctorJoinRl = finder.castView(view, R.id.consultation_detail_doctor_join_rl, "field 'consultationDetailDoctorJoinRl'");
    // The description names both the field and the onClick method because this view is used for
    // both.
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_author_rl, "field 'consultationDetailDoctorAuthorRl' and method 'onClick'");
    target.consultationDetailDoctorAuthorRl = finder.castView(view, R.id.consultation_detail_doctor_author_rl, "field 'consultationDetailDoctorAuthorRl'");
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not run onClick twice, for example starting the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_refuse_btn, "field 'consultation_detail_doctor_refuse_btn' and method 'onClick'");
    target.consultation_detail_doctor_refuse_btn = finder.castView(view, R.id.consultation_detail_doctor_refuse_btn, "field 'consultation_detail_doctor_refuse_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation_detail_patient_shou, "field 'consultation_detail_patient_shou' and method 'onClick'");
    target.consultation_detail_patient_shou = finder.castView(view, R.id.consultation_detail_patient_shou, "field 'consultation_detail_patient_shou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.consultation_detail_patient_kai, "field 'consultation_detail_patient_kai' and method 'onClick'");
    target.consultation_detail_patient_kai = finder.castView(view, R.id.consultation_detail_patient_kai, "field 'consultation_detail_patient_kai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The agree button has no field in the activity, so the lookup only serves to attach the
    // listener; it still fails if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.consultation_detail_doctor_agree_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears each field so the activity no longer holds the views; the listeners set in bind stay on
   * the views.
   */
  @Override
  public void unbind(T target) {
    target.consultationDetailTitle = null;
    target.consultationDetailTime = null;
    target.consultationDetailStateBtn = null;
    target.friendsFragmentPatientDiagonse = null;
    target.consultationDetailReasonText = null;
    target.consultationDetailDoctorCount = null;
    target.consultationDetailDoctorLv = null;
    target.consultationDetailDoctorJoinRl = null;
    target.consultationDetailDoctorAuthorRl = null;
    target.consultation_detail_doctor_refuse_btn = null;
    target.consultation_detail_patient_shou = null;
    target.consultation_detail_patient_kai = null;
  }
}
