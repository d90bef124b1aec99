/*
 * Binds SurfaceInspectionAllActivity's views. bind finds four required views by ID, casts them
 * into the activity's fields, and sends debounced taps on the label row to target.onClick().
 * unbind clears those four fields.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class SurfaceInspectionAllActivity$$ViewBinder<T extends SurfaceInspectionAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks this ID.
    view = finder.findRequiredView(source, R.id.home_vp_breed, "field 'home_vp_breed'");
    target.home_vp_breed = finder.castView(view, R.id.home_vp_breed, "field 'home_vp_breed'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.doctor_image_money_isopen, "field 'doctor_image_money_isopen'");
    target.doctor_image_money_isopen = finder.castView(view, R.id.doctor_image_money_isopen, "field 'doctor_image_money_isopen'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.patient_fragment_label_rl, "method 'onClick'");
    // Debouncing drops repeated taps that arrive before the main thread re-enables the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * The click listener is left on the view.
   */
  @Override public void unbind(T target) {
    target.home_vp_breed = null;
    target.indicator = null;
    target.doctor_image_money_isopen = null;
    target.imageView = null;
  }
}
