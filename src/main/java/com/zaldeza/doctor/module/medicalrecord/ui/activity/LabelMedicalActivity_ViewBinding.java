/*
 * Connects LabelMedicalActivity's view fields to the views under a given root and clears them
 * again. The constructor looks each field up by id. unbind nulls every field and the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class LabelMedicalActivity_ViewBinding<T extends LabelMedicalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LabelMedicalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from source or the view has another type.
    // The quoted field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewall = Utils.findRequiredViewAsType(source, R.id.recyclerviewall, "field 'recyclerviewall'", RecyclerView.class);
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.recyclerviewall = null;
    target.statusview = null;
    target.tvSave = null;
    target.tvAll = null;
    target.titleview = null;
    target.edtSearch = null;

    // Clearing the target marks the binding as released, which is the state the check above tests.
    this.target = null;
  }
}
