/*
 * Binds the activity's five view fields to views found by id in a given root view, and clears them
 * again. The constructor fills each field and fails if a view is missing or has the wrong type.
 * unbind nulls every field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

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

public class ShareMedicalRecordsActivity_ViewBinding<T extends ShareMedicalRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShareMedicalRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view has
    // another class.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.tvSave = null;
    target.recycler = null;

    this.target = null;
  }
}
