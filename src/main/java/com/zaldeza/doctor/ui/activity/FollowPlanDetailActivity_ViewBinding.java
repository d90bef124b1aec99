/*
 * Binds FollowPlanDetailActivity's six view fields, including the edit and out-of-plan buttons, to
 * the inflated layout and releases them later. The constructor resolves each id under the source
 * view with a type check; unbind nulls the same six fields and then the target reference. The
 * adapter field has no annotation, so it appears in neither method. A second unbind throws
 * IllegalStateException.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class FollowPlanDetailActivity_ViewBinding<T extends FollowPlanDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Both button views are looked up with findRequiredViewAsType, so a layout lacking tv_editplan
    // or tv_outplan fails at bind time.
    target.tvEditplan = Utils.findRequiredViewAsType(source, R.id.tv_editplan, "field 'tvEditplan'", TextView.class);
    target.tvOutplan = Utils.findRequiredViewAsType(source, R.id.tv_outplan, "field 'tvOutplan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is copied to a local before the check, so the field clears below all run against
    // the one checked instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.recycler = null;
    target.tvEditplan = null;
    target.tvOutplan = null;

    this.target = null;
  }
}
