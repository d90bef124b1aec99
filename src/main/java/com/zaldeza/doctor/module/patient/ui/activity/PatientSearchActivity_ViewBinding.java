/*
 * Binds PatientSearchActivity's view fields for ButterKnife. The constructor finds each required
 * view by id in the source view and stores it directly in the activity's field. unbind clears all
 * of those fields and its own target reference, and throws if it has already been called.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PatientSearchActivity_ViewBinding<T extends PatientSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PatientSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview is a plain View, so no typed lookup is needed.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
    target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.llBack = null;
    target.titleEdittext = null;
    target.deleteSearch = null;
    target.cancle = null;
    target.llContent = null;
    target.recyclerview = null;

    // Dropping the activity reference keeps the binding from holding it after unbind.
    this.target = null;
  }
}
