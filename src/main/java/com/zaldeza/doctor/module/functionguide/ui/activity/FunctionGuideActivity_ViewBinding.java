/*
 * Wires the guide screen's three view fields. The constructor finds each id in the source view as
 * the required type and stores it on the target, and unbind sets all three fields back to null.
 * Call unbind at most once per binding: a second call throws because target is already null.
 */
package com.zaldeza.doctor.module.functionguide.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaldeza.doctor.R;

public class FunctionGuideActivity_ViewBinding<T extends FunctionGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FunctionGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field for the error raised when the id is missing or the view has
    // another type.
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerGuideContent = null;
    target.llLogin = null;
    target.tvLogin = null;

    this.target = null;
  }
}
