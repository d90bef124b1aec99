/*
 * Connects a DrugDetailActivity to its layout: the constructor finds the status, title and list
 * views by id under the given root view and stores them in the activity's fields, and unbind sets
 * them back to null, so it must follow the constructor.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DrugDetailActivity_ViewBinding<T extends DrugDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DrugDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling this.target last makes any second unbind call hit
    // the null check and throw.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.recyclerview = null;

    this.target = null;
  }
}
