/*
 * Binds HealthRecordsActivity's status area, title, tab layout and pager from the inflated layout,
 * and releases them. The constructor finds each id under the source view with a type check; unbind
 * nulls those four fields and then the target. Unbinding twice throws IllegalStateException.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class HealthRecordsActivity_ViewBinding<T extends HealthRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The tab layout must be an NTabLayout, since the activity calls setupWithViewPager on it
    // after binding.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", NTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.tablayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
