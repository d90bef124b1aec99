/*
 * Connects EdAllergyActivity's three view fields to views in a source layout by id and releases
 * them again. The constructor looks up each view as required and of the expected type, and unbind
 * sets the fields back to null. unbind can succeed only once after construction.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class EdAllergyActivity_ViewBinding<T extends EdAllergyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EdAllergyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", DTitleView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittxt, "field 'editText'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.editText = null;
    target.tvSave = null;

    this.target = null;
  }
}
