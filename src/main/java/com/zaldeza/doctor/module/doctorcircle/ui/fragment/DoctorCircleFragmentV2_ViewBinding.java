/*
 * Connects DoctorCircleFragmentV2's tab layout, pager, status view and write button to views in an
 * inflated layout, and clears those four fields on unbind. Unbind also drops the target, so
 * calling it twice throws IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;

public class DoctorCircleFragmentV2_ViewBinding<T extends DoctorCircleFragmentV2> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorCircleFragmentV2_ViewBinding(T target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", NTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // statusview is found with findRequiredView and kept as a plain View, so only its presence is
    // required, not any particular class.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.viewpager = null;
    target.statusview = null;
    target.ivWrite = null;

    this.target = null;
  }
}
