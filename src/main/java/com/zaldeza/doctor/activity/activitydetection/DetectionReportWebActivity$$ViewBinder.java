/*
 * Binds the WebView of a DetectionReportWebActivity and wires the back and back_close views to its
 * onClick(View), which tells them apart by id. Each tap goes through DebouncingOnClickListener, so
 * rapid repeat taps are dropped. unbind clears only the webview field, because the two buttons are
 * never stored.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DetectionReportWebActivity$$ViewBinder<T extends DetectionReportWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webview'"), R.id.webView, "field 'webview'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
