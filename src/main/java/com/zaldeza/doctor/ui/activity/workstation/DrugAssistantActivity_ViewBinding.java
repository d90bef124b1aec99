/*
 * ButterKnife binder for DrugAssistantActivity: the constructor resolves the five views under
 * source into the activity's fields, checking types for all but statusview, and unbind nulls them
 * and releases the activity.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DrugAssistantActivity_ViewBinding<T extends DrugAssistantActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DrugAssistantActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // Both grids must be present as RecyclerViews; onCreate attaches layout managers and adapters
    // right after this binding, so a failed lookup here throws out of onCreate.
    target.recyclerviewA = Utils.findRequiredViewAsType(source, R.id.recyclerview_a, "field 'recyclerviewA'", RecyclerView.class);
    target.recyclerviewB = Utils.findRequiredViewAsType(source, R.id.recyclerview_b, "field 'recyclerviewB'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.ivAdd = null;
    target.titleview = null;
    target.recyclerviewA = null;
    target.recyclerviewB = null;

    this.target = null;
  }
}
