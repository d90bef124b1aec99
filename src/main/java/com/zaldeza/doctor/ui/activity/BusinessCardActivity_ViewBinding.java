/*
 * Connects BusinessCardActivity's annotated view fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class BusinessCardActivity_ViewBinding<T extends BusinessCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.iv_Headicon = Utils.findRequiredViewAsType(source, R.id.iv_headicon, "field 'iv_Headicon'", ImageView.class);
    target.imageV = Utils.findRequiredViewAsType(source, R.id.imageV, "field 'imageV'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected rather than ignored, since target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_Headicon = null;
    target.imageV = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvHospitalName = null;
    target.tvDepartment = null;

    // Dropping the reference lets the activity be collected after unbinding.
    this.target = null;
  }
}
