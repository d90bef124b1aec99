/*
 * Binds ReadViewActivity's eight annotated fields to views in the source tree and forwards publish
 * taps to onClickPublish through a debouncing listener. Only the publish view gets a listener, so
 * it is the only view the binding keeps for itself. unbind nulls the target fields, detaches that
 * listener, and throws if it is called a second time.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ReadViewActivity_ViewBinding<T extends ReadViewActivity> implements Unbinder {
  protected T target;

  private View tvPublishView;

  @UiThread
  public ReadViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not the declared type.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitleTypeCNName = Utils.findRequiredViewAsType(source, R.id.tv_titleTypeCNName, "field 'tvTitleTypeCNName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // One lookup fills both the tvPublish field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClickPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvTitleTypeCNName = null;
    target.webView = null;
    target.tvPublish = null;

    // Detaching the listener releases the target, which the anonymous listener captures.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    this.target = null;
  }
}
