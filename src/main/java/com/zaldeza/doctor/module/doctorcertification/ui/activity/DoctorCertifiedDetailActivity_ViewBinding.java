/*
 * Binds the certification detail activity's fields to views in its layout and clears them again on
 * unbind. The constructor resolves each required id under source and assigns the view directly to
 * the activity's field. Unbind nulls the same set of fields and then drops the activity, so it can
 * succeed only once.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DoctorCertifiedDetailActivity_ViewBinding<T extends DoctorCertifiedDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorCertifiedDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview is looked up without a type check, since the activity declares it as plain View.
    // Every other lookup also checks the class and throws, naming the quoted field, if the id is
    // absent or the view has another type.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // Name and specialty are bound as TextView here, matching the detail activity's read-only
    // fields, whereas the form activity's binding uses EditText for both.
    target.doctorNameEdit = Utils.findRequiredViewAsType(source, R.id.doctor_name_edit, "field 'doctorNameEdit'", TextView.class);
    target.doctorHospitalEdit = Utils.findRequiredViewAsType(source, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'", TextView.class);
    target.rlHospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    target.doctorKeshiEdit = Utils.findRequiredViewAsType(source, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'", TextView.class);
    target.rlEditdk = Utils.findRequiredViewAsType(source, R.id.rl_editdk, "field 'rlEditdk'", RelativeLayout.class);
    target.doctorRlWorkingText = Utils.findRequiredViewAsType(source, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'", TextView.class);
    target.doctorRlWorking = Utils.findRequiredViewAsType(source, R.id.doctor_rl_working, "field 'doctorRlWorking'", RelativeLayout.class);
    target.doctorWorkingPreferEdit = Utils.findRequiredViewAsType(source, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.rlLeftimage = Utils.findRequiredViewAsType(source, R.id.rl_leftimage, "field 'rlLeftimage'", RelativeLayout.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    target.rlRightimage = Utils.findRequiredViewAsType(source, R.id.rl_rightimage, "field 'rlRightimage'", RelativeLayout.class);
    target.iv_demo1 = Utils.findRequiredViewAsType(source, R.id.iv_demo1, "field 'iv_demo1'", ImageView.class);
    target.iv_demo2 = Utils.findRequiredViewAsType(source, R.id.iv_demo2, "field 'iv_demo2'", ImageView.class);
    target.tvUpdatedoctor = Utils.findRequiredViewAsType(source, R.id.tv_updatedoctor, "field 'tvUpdatedoctor'", TextView.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The nulled fields must stay in step with the constructor's assignments. A field left out
    // here keeps its view reachable from the activity after release.
    target.statusview = null;
    target.titleview = null;
    target.doctorNameEdit = null;
    target.doctorHospitalEdit = null;
    target.rlHospital = null;
    target.doctorKeshiEdit = null;
    target.rlEditdk = null;
    target.doctorRlWorkingText = null;
    target.doctorRlWorking = null;
    target.doctorWorkingPreferEdit = null;
    target.iv_head = null;
    target.rlLeftimage = null;
    target.iv_name = null;
    target.rlRightimage = null;
    target.iv_demo1 = null;
    target.iv_demo2 = null;
    target.tvUpdatedoctor = null;
    target.scrollerview = null;

    this.target = null;
  }
}
