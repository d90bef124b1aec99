/*
 * Connects SearchMedicalNewsActivity's five view fields to views looked up by id in source, and
 * clears them again on unbind.
 */
package com.zaldeza.doctor.module.medicalnews.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class SearchMedicalNewsActivity_ViewBinding<T extends SearchMedicalNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchMedicalNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing, or, for the
    // typed ones, if the view is of another class, so a layout change fails at bind time.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.titleviewV2 = Utils.findRequiredViewAsType(source, R.id.titleviewV2, "field 'titleviewV2'", LinearLayout.class);
    target.llFragmentMedical = Utils.findRequiredViewAsType(source, R.id.ll_fragment_medical, "field 'llFragmentMedical'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.editSearch = null;
    target.tvCancel = null;
    target.titleviewV2 = null;
    target.llFragmentMedical = null;

    // Nulling target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
