/*
 * Routes clicks on the download view to ImageWatchZoomAllActivity.onClick(View). The view is
 * required, so the layout must contain image_download. No fields are bound, so unbind is empty.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class ImageWatchZoomAllActivity$$ViewBinder<T extends ImageWatchZoomAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_download, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
