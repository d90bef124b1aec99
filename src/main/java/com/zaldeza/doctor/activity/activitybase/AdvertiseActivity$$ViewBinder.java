/*
 * Binds AdvertiseActivity's ad image and countdown label from its layout into the activity's
 * fields. Clicks on both are routed to the one onClick(View), which tells them apart by view id.
 * unbind clears both fields.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class AdvertiseActivity$$ViewBinder<T extends AdvertiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so activity_advertise must contain both
    // advertise_image and advertise_time.
    view = finder.findRequiredView(source, R.id.advertise_image, "field 'advertiseImage' and method 'onClick'");
    target.advertiseImage = finder.castView(view, R.id.advertise_image, "field 'advertiseImage'");
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap does not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.advertise_time, "field 'advertiseTime' and method 'onClick'");
    target.advertiseTime = finder.castView(view, R.id.advertise_time, "field 'advertiseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.advertiseImage = null;
    target.advertiseTime = null;
  }
}
