/*
 * Connects SubscribedJournalActivity's view fields to the views in a given layout and later clears
 * them. The constructor looks each field up by id in source through ButterKnife's required-view
 * helpers, which fail when a view is missing or has the wrong type. unbind then nulls those fields
 * and the stored target, so it may only be called once per binding.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.ui.view.HeadliteratureView;
import com.zaldeza.doctor.ui.view.DTitleView;

public class SubscribedJournalActivity_ViewBinding<T extends SubscribedJournalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubscribedJournalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadliteratureView.class);
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.headView = null;
    target.statusview = null;
    target.smartrefreshlayout = null;
    target.rootLayout = null;

    this.target = null;
  }
}
