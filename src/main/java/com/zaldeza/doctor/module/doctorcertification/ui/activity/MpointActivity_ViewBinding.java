/*
 * Connects MpointActivity's six annotated view fields to views found by id in a source view, and
 * clears them again on unbind. The constructor resolves each id with findRequiredViewAsType, whose
 * description string names the field in the exception raised when a view is missing or of another
 * type. unbind nulls every field and then the target, so a second call throws
 * IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MpointActivity_ViewBinding<T extends MpointActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MpointActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvAddhos = Utils.findRequiredViewAsType(source, R.id.tv_addhos, "field 'tvAddhos'", TextView.class);
    target.swiperecycleview = Utils.findRequiredViewAsType(source, R.id.swiperecycleview, "field 'swiperecycleview'", SwipeRecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    // The refreshLayout id is bound to the field named smartrefresh, not one named after the id.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the null target is how this class tracks that
    // the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.tvAddhos = null;
    target.swiperecycleview = null;
    target.statusview = null;
    target.smartrefresh = null;
    target.rootlayout = null;

    this.target = null;
  }
}
