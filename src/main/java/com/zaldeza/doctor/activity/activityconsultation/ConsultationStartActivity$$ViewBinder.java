/*
 * Connects ConsultationStartActivity to its inflated layout. bind looks up each required view by
 * resource id, casts six of them into the activity's package-visible fields, and attaches a click
 * listener to seven views. Every one of those listeners forwards to the activity's single onClick,
 * which branches on the view id. unbind clears only the six field references and leaves the click
 * listeners on the views. bind must run before the activity touches any bound field.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass, since it only reads and
 * writes fields declared on ConsultationStartActivity.
 */
public class ConsultationStartActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that error. castView then converts to the field's declared type, so a layout
    // widget of the wrong type fails here rather than later.
    view = finder.findRequiredView(source, R.id.start_consultation_title, "field 'startConsultationTitle'");
    target.startConsultationTitle = finder.castView(view, R.id.start_consultation_title, "field 'startConsultationTitle'");
    view = finder.findRequiredView(source, R.id.start_consultation_starttime, "field 'startConsultationStarttime'");
    target.startConsultationStarttime = finder.castView(view, R.id.start_consultation_starttime, "field 'startConsultationStarttime'");
    view = finder.findRequiredView(source, R.id.start_consultation_endtime, "field 'startConsultationEndtime'");
    target.startConsultationEndtime = finder.castView(view, R.id.start_consultation_endtime, "field 'startConsultationEndtime'");
    view = finder.findRequiredView(source, R.id.start_consultation_start_doctor_count, "field 'start_consultation_start_doctor_count'");
    target.start_consultation_start_doctor_count = finder.castView(view, R.id.start_consultation_start_doctor_count, "field 'start_consultation_start_doctor_count'");
    view = finder.findRequiredView(source, R.id.start_consultation_start_doctor_lv, "field 'start_consultation_start_doctor_lv'");
    target.start_consultation_start_doctor_lv = finder.castView(view, R.id.start_consultation_start_doctor_lv, "field 'start_consultation_start_doctor_lv'");
    view = finder.findRequiredView(source, R.id.start_consultation_reason, "field 'startConsultationReason'");
    target.startConsultationReason = finder.castView(view, R.id.start_consultation_reason, "field 'startConsultationReason'");
    // Each click binding below reuses the same local and pattern. DebouncingOnClickListener
    // ignores clicks that follow one another too quickly, so a fast double tap does not fire
    // onClick twice.
    view = finder.findRequiredView(source, R.id.start_consultation_select_patient, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start_consultation_start_add_doctor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start_consultation_start_consulation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start_consultation_starttime_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start_consultation_endtime_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is also the container that receives the patient diagnosis fragment; its clicks reach
    // the same onClick.
    view = finder.findRequiredView(source, R.id.friends_fragment_patient_diagonse, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only view references are cleared, so the activity stops holding its widgets while its lists
    // and ids stay intact.
    target.startConsultationTitle = null;
    target.startConsultationStarttime = null;
    target.startConsultationEndtime = null;
    target.start_consultation_start_doctor_count = null;
    target.start_consultation_start_doctor_lv = null;
    target.startConsultationReason = null;
  }
}
