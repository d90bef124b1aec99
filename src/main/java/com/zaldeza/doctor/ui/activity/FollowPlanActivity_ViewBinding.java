/*
 * Binds FollowPlanActivity's four view fields from the inflated layout and releases them. The
 * constructor finds each id under the source view with a type check; unbind nulls those fields and
 * then the target. Only the annotated fields are handled here, and one unbind per instance is
 * allowed before the guard throws IllegalStateException.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class FollowPlanActivity_ViewBinding<T extends FollowPlanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // listview must be a ListView in the layout, since the activity adds its header and footer to
    // it right after binding.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.listview = null;

    this.target = null;
  }
}
