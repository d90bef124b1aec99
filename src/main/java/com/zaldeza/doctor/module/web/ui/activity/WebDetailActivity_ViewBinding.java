/*
 * Wires five views of a WebDetailActivity to its fields and later releases them. The constructor
 * finds each view in source by id and expected type with Butter Knife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or of another class. unbind
 * nulls those fields and then target, so it may run only once per binding.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class WebDetailActivity_ViewBinding<T extends WebDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", ImageView.class);
    target.tvFindoriginal = Utils.findRequiredViewAsType(source, R.id.tv_findoriginal, "field 'tvFindoriginal'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.webView = null;
    target.tvShare = null;
    target.tvFindoriginal = null;
    target.rlContent = null;

    // Clearing target drops the binding's hold on the activity and arms the check above for any
    // later call.
    this.target = null;
  }
}
