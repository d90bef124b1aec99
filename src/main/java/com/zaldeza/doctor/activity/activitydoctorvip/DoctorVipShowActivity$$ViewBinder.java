/*
 * Connects DoctorVipShowActivity's view fields to the inflated layout and sends its clicks back to
 * it. bind looks up each view by id through the Finder, casts it to the field's type and stores it
 * on the target. Four of those views (doctorRlWorking, both certificate images and doctorCommint)
 * also get a debouncing listener that forwards to target.onClick. unbind clears all nine fields,
 * so fields read before bind or after unbind are null.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorVipShowActivity$$ViewBinder<T extends DoctorVipShowActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so a layout without this id fails here during bind; the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.doctor_name_edit, "field 'doctorNameEdit'");
    target.doctorNameEdit = finder.castView(view, R.id.doctor_name_edit, "field 'doctorNameEdit'");
    view = finder.findRequiredView(source, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'");
    target.doctorHospitalEdit = finder.castView(view, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'");
    view = finder.findRequiredView(source, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'");
    target.doctorKeshiEdit = finder.castView(view, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'");
    view = finder.findRequiredView(source, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'");
    target.doctorRlWorkingText = finder.castView(view, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'");
    // The description names both the field and onClick because this view is stored and also wired
    // to the click handler.
    view = finder.findRequiredView(source, R.id.doctor_rl_working, "field 'doctorRlWorking' and method 'onClick'");
    target.doctorRlWorking = finder.castView(view, R.id.doctor_rl_working, "field 'doctorRlWorking'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_image_working_one, "field 'doctorImageWorkingOne' and method 'onClick'");
    target.doctorImageWorkingOne = finder.castView(view, R.id.doctor_image_working_one, "field 'doctorImageWorkingOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_image_working_two, "field 'doctorImageWorkingTwo' and method 'onClick'");
    target.doctorImageWorkingTwo = finder.castView(view, R.id.doctor_image_working_two, "field 'doctorImageWorkingTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'");
    target.doctorWorkingPreferEdit = finder.castView(view, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'");
    view = finder.findRequiredView(source, R.id.doctor_commint, "field 'doctorCommint' and method 'onClick'");
    target.doctorCommint = finder.castView(view, R.id.doctor_commint, "field 'doctorCommint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields that bind set; the click listeners stay attached to the views
   * themselves.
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
