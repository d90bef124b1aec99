/*
 * Binds the activity's annotated view fields. The constructor looks up each view by id in the
 * source view and assigns it to the matching field, failing if a view is missing or of the wrong
 * type. unbind sets every field to null and drops the target, so a second call throws.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class SaveMedicaRecordActivity_ViewBinding<T extends SaveMedicaRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SaveMedicaRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field in the error that is raised when its view is
    // missing.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvMedicalTitle = Utils.findRequiredViewAsType(source, R.id.medical_title_edit, "field 'tvMedicalTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.medicalTitleRl = Utils.findRequiredViewAsType(source, R.id.medical_title_rl, "field 'medicalTitleRl'", RelativeLayout.class);
    target.medicalDataRl = Utils.findRequiredViewAsType(source, R.id.media_data_rl, "field 'medicalDataRl'", RelativeLayout.class);
    target.tvMedicalData = Utils.findRequiredViewAsType(source, R.id.medical_data_tv, "field 'tvMedicalData'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.medical_remark_edit, "field 'editRemark'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.tvMedicalTitle = null;
    target.tvSave = null;
    target.medicalTitleRl = null;
    target.medicalDataRl = null;
    target.tvMedicalData = null;
    target.editRemark = null;
    target.recycler = null;

    // Clearing the target lets the activity be garbage-collected and marks the binding as used.
    this.target = null;
  }
}
