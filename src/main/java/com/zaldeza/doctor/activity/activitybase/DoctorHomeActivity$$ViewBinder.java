/*
 * Routes a click on the share view to DoctorHomeActivity's no-argument onClick; no fields are
 * bound, so unbind has nothing to clear.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorHomeActivity$$ViewBinder<T extends DoctorHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
