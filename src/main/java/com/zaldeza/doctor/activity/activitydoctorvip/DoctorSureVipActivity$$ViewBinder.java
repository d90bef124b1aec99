/*
 * Looks up the image, two texts and the confirm button of DoctorSureVipActivity, casts them into
 * its bound fields, and calls its no-argument onClick() when the button is tapped.
 * findRequiredView fails at bind time if any of these ids is missing from the layout.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorSureVipActivity$$ViewBinder<T extends DoctorSureVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_sure_image, "field 'doctorSureImage'");
    target.doctorSureImage = finder.castView(view, R.id.doctor_sure_image, "field 'doctorSureImage'");
    view = finder.findRequiredView(source, R.id.doctor_sure_text, "field 'doctorSureText'");
    target.doctorSureText = finder.castView(view, R.id.doctor_sure_text, "field 'doctorSureText'");
    view = finder.findRequiredView(source, R.id.doctor_sure_text_des, "field 'doctorSureTextDes'");
    target.doctorSureTextDes = finder.castView(view, R.id.doctor_sure_text_des, "field 'doctorSureTextDes'");
    view = finder.findRequiredView(source, R.id.doctor_sure_btn, "field 'doctorSureBtn' and method 'onClick'");
    target.doctorSureBtn = finder.castView(view, R.id.doctor_sure_btn, "field 'doctorSureBtn'");
    // Debounced, so rapid repeat taps on the confirm button call onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls the same four fields that bind filled, leaving the button's click listener in place.
   */
  @Override public void unbind(T target) {
    target.doctorSureImage = null;
    target.doctorSureText = null;
    target.doctorSureTextDes = null;
    target.doctorSureBtn = null;
  }
}
