/*
 * Fills the four view fields of a DoctorAdapter row holder from an inflated row. Each id is looked
 * up with findRequiredView, whose quoted description names the field when the view is missing, and
 * the view is then cast to the field's declared type. unbind clears the same four fields, so the
 * holder no longer refers to its row's views.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class ConsultationDoctorManagmentActivity$DoctorAdapter$ViewHolder$$ViewBinder<T extends ConsultationDoctorManagmentActivity.DoctorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder,  T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_consultation_doctor_icon, "field 'startConsultationDoctorIcon'");
    target.startConsultationDoctorIcon = finder.castView(view, R.id.start_consultation_doctor_icon, "field 'startConsultationDoctorIcon'");
    view = finder.findRequiredView(source, R.id.start_consultation_doctor_name, "field 'startConsultationDoctorName'");
    target.startConsultationDoctorName = finder.castView(view, R.id.start_consultation_doctor_name, "field 'startConsultationDoctorName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.start_consultation_doctor_delete, "field 'startConsultationDoctorDelete'");
    target.startConsultationDoctorDelete = finder.castView(view, R.id.start_consultation_doctor_delete, "field 'startConsultationDoctorDelete'");
  }

  /**
   * Must mirror bind: every field set there is cleared here, and a field added to the holder needs
   * a line in both methods.
   */
  @Override public void unbind(T target) {
    target.startConsultationDoctorIcon = null;
    target.startConsultationDoctorName = null;
    target.ll = null;
    target.startConsultationDoctorDelete = null;
  }
}
