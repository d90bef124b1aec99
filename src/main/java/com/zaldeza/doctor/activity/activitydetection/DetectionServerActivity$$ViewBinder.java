/*
 * Copies the four views of a DetectionServerActivity layout into the target's bound fields and
 * routes clicks on the address text to its onClick(); unbind nulls the same four fields.
 * findRequiredView fails at bind time when an id is absent from the layout, so every id used here
 * must exist in it.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DetectionServerActivity$$ViewBinder<T extends DetectionServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detecton_server_rg, "field 'detectonServerRg'");
    target.detectonServerRg = finder.castView(view, R.id.detecton_server_rg, "field 'detectonServerRg'");
    view = finder.findRequiredView(source, R.id.detection_server_address, "field 'detectionServerAddress' and method 'onClick'");
    target.detectionServerAddress = finder.castView(view, R.id.detection_server_address, "field 'detectionServerAddress'");
    // Debounced, so rapid repeat taps on the address text call onClick() once rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.detecton_server_rl, "field 'detectonServerRl'");
    target.detectonServerRl = finder.castView(view, R.id.detecton_server_rl, "field 'detectonServerRl'");
    view = finder.findRequiredView(source, R.id.detection_server_search, "field 'detectionServerSearch'");
    target.detectionServerSearch = finder.castView(view, R.id.detection_server_search, "field 'detectionServerSearch'");
  }

  /**
   * Clears exactly the four fields that bind filled, so the activity no longer holds the old
   * views.
   */
  @Override public void unbind(T target) {
    target.detectonServerRg = null;
    target.detectionServerAddress = null;
    target.detectonServerRl = null;
    target.detectionServerSearch = null;
  }
}
