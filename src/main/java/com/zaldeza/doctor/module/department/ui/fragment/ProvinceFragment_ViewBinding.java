/*
 * Binds the cancel button, OK button and list of a ProvinceFragment into its fields and clears
 * them on unbind. Each lookup fails, naming the field, if the view is missing or of the wrong
 * class. Unbinding twice throws, because the first call nulls the stored target.
 */
package com.zaldeza.doctor.module.department.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ProvinceFragment_ViewBinding<T extends ProvinceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProvinceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.tvOk = null;
    target.recyclerview = null;

    this.target = null;
  }
}
