/*
 * Connects DisplayActivity's status view, title view and pager to the views found by id in a
 * layout, and clears them on unbind. A missing or wrongly typed view fails during construction,
 * and a second unbind throws.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DisplayActivity_ViewBinding<T extends DisplayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DisplayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The pager must be found here, since onCreate sets its adapter right after binding.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusview = null;
    target.titleview = null;
    target.viewpager = null;

    this.target = null;
  }
}
