/*
 * Binds FollowPlanActivityV2's four view fields from the inflated layout and releases them again.
 * The constructor looks up each id under the source view with a type check; unbind nulls the same
 * fields, then the target. Each instance allows one unbind only, because a second call sees a null
 * target and throws IllegalStateException.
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

public class FollowPlanActivityV2_ViewBinding<T extends FollowPlanActivityV2> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanActivityV2_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The recycler must be found as a RecyclerView, or ButterKnife reports the quoted field name
    // in its error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.recycler = null;

    this.target = null;
  }
}
