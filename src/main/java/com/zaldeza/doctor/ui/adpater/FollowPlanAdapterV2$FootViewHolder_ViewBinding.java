/*
 * Looks up the footer row's two text views and stores them on the holder, then clears both when
 * unbind is called. The constructor must run first, and unbind succeeds only once.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class FollowPlanAdapterV2$FootViewHolder_ViewBinding<T extends FollowPlanAdapterV2.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanAdapterV2$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvMsgs = Utils.findRequiredViewAsType(source, R.id.tv_msgs, "field 'tvMsgs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;
    target.tvMsgs = null;

    this.target = null;
  }
}
