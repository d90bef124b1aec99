/*
 * Binds the image view and the download container of ImageWatchZoomOneActivity into its fields and
 * routes clicks on both to onClick(View), which tells them apart by id. unbind nulls both fields.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class ImageWatchZoomOneActivity$$ViewBinder<T extends ImageWatchZoomOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both views are required, so the layout must contain image and image_download.
    view = finder.findRequiredView(source, R.id.image_download, "field 'image_download' and method 'onClick'");
    target.image_download = finder.castView(view, R.id.image_download, "field 'image_download'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.image_download = null;
  }
}
