/*
 * Connects AddHospitalActivity's view fields to the views of a layout and releases them again. The
 * constructor looks up each view by id in source and stores it straight into the activity's
 * package-visible fields, checking the type where one is given. unbind clears those fields and the
 * link to the activity, and may run only once.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AddHospitalActivity_ViewBinding<T extends AddHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field in the failure raised when a required view is
    // missing or has the wrong type.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.doctorHospitalEdit = Utils.findRequiredViewAsType(source, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'", TextView.class);
    target.rlHospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.doctorHospitalEdit = null;
    target.rlHospital = null;
    target.etAddress = null;

    this.target = null;
  }
}
