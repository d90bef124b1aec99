/*
 * Binds EnclosureActivity's three annotated view fields to views found in a given root view, and
 * clears them again on unbind.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class EnclosureActivity_ViewBinding<T extends EnclosureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnclosureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view, and the typed lookups also cast
    // to the field's type.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.recyclerview = null;

    this.target = null;
  }
}
