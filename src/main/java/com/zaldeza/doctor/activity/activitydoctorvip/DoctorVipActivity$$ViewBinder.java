/*
 * Connects DoctorVipActivity's widgets to its layout: bind finds each required view by id in the
 * source, casts it into the matching target field, and for clickable ids attaches a debouncing
 * listener that forwards to the target's single onClick(View). Nine views become fields, while the
 * two sample images, the back control and the hospital picker row only get listeners. unbind
 * clears the nine fields and is meant to follow bind; the listeners stay on the views.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorVipActivity$$ViewBinder<T extends DoctorVipActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description only feeds ButterKnife's error message, which findRequiredView raises
   * when an id is absent from the source, so a missing view stops binding at that point instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_name_edit, "field 'doctorNameEdit'");
    target.doctorNameEdit = finder.castView(view, R.id.doctor_name_edit, "field 'doctorNameEdit'");
    view = finder.findRequiredView(source, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'");
    target.doctorHospitalEdit = finder.castView(view, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'");
    view = finder.findRequiredView(source, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'");
    target.doctorKeshiEdit = finder.castView(view, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'");
    view = finder.findRequiredView(source, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'");
    target.doctorRlWorkingText = finder.castView(view, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'");
    // Views described with 'and method' both fill a field and get a listener; the listener is set
    // on the found view, which is the same object the cast field now refers to.
    view = finder.findRequiredView(source, R.id.doctor_rl_working, "field 'doctorRlWorking' and method 'onClick'");
    target.doctorRlWorking = finder.castView(view, R.id.doctor_rl_working, "field 'doctorRlWorking'");
    // DebouncingOnClickListener ignores further taps until its posted reset runs, so a quick
    // double tap reaches onClick once; every listener here routes to the same target method, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_image_working_one, "field 'doctorImageWorkingOne' and method 'onClick'");
    target.doctorImageWorkingOne = finder.castView(view, R.id.doctor_image_working_one, "field 'doctorImageWorkingOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_image_working_two, "field 'doctorImageWorkingTwo' and method 'onClick'");
    target.doctorImageWorkingTwo = finder.castView(view, R.id.doctor_image_working_two, "field 'doctorImageWorkingTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'");
    target.doctorWorkingPreferEdit = finder.castView(view, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'");
    view = finder.findRequiredView(source, R.id.doctor_commint, "field 'doctorCommint' and method 'onClick'");
    target.doctorCommint = finder.castView(view, R.id.doctor_commint, "field 'doctorCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // These four ids have no field in the activity, so only the lookup and listener are needed,
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.doctor_image_working_three, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_image_working_four, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_rl_select_hospatil, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling the fields lets the activity drop its view references; calling bind again reassigns
   * them and adds fresh listeners.
   */
  @Override public void unbind(T target) {
    target.doctorNameEdit = null;
    target.doctorHospitalEdit = null;
    target.doctorKeshiEdit = null;
    target.doctorRlWorkingText = null;
    target.doctorRlWorking = null;
    target.doctorImageWorkingOne = null;
    target.doctorImageWorkingTwo = null;
    target.doctorWorkingPreferEdit = null;
    target.doctorCommint = null;
  }
}
