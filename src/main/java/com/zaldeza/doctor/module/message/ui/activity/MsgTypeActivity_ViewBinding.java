/*
 * Attaches each view-annotated field of MsgTypeActivity to the view with its id inside the source
 * view, and sets those fields back to null on unbind.
 */
package com.zaldeza.doctor.module.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MsgTypeActivity_ViewBinding<T extends MsgTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MsgTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field name and the id differ: smartrefresh is looked up under R.id.refreshLayout, as its
    // annotation in the activity declares.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_isread = Utils.findRequiredViewAsType(source, R.id.tv_isread, "field 'tv_isread'", TextView.class);
    // Each lookup fails with an exception naming the quoted field if its id is missing or has the
    // wrong type.
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusview = null;
    target.titleview = null;
    target.recyclerview = null;
    target.smartrefresh = null;
    target.tv_isread = null;
    target.rootlayout = null;
  }
}
