/*
 * Binds and releases the view fields of MyInfoPersonActivity. The constructor looks up eight views
 * in source by id and assigns them to the target's package-visible fields. unbind nulls those same
 * fields and then drops the target, so it can succeed only once per binding.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MyInfoPersonActivity_ViewBinding<T extends MyInfoPersonActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist with the stated type. If it does not, the quoted field
   * name appears in the error.
   */
  @UiThread
  public MyInfoPersonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_Headicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'iv_Headicon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tablayout = null;
    target.viewpager = null;
    target.iv_Headicon = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvHospitalName = null;
    target.tvDepartment = null;

    // Clearing target last is what makes the repeated-call check above fire on a later call.
    this.target = null;
  }
}
