/*
 * Connects DecRecyclerTestActivity's list field to its view by id and clears it again on unbind.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.ui.view.AccountRecyclerView;

public class DecRecyclerTestActivity_ViewBinding<T extends DecRecyclerTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DecRecyclerTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup: a missing view, or one that is not an AccountRecyclerView, raises an
    // error naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", AccountRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
