/*
 * Attaches one debounced click listener each to the back view and the confirm button of
 * DoctorNoUseActivity, both calling its onClick(View) with the tapped view so it can switch on the
 * id. No views are stored in fields, so unbind has nothing to clear.
 */
package com.zaldeza.doctor.activity.activitydoctorvip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorNoUseActivity$$ViewBinder<T extends DoctorNoUseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_sure_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
