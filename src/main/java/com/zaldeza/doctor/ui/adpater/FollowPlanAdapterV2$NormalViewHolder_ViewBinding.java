/*
 * Binds seven views of a plan row onto the holder's package-visible fields, among them the card,
 * the day label and a separator line. unbind clears each field and then the target. The
 * constructor must run before unbind, and unbind succeeds only once.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.FollowCardView;

public class FollowPlanAdapterV2$NormalViewHolder_ViewBinding<T extends FollowPlanAdapterV2.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanAdapterV2$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The separator is fetched as a plain View, so no cast is applied and any view type under that
    // id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.followcardview = Utils.findRequiredViewAsType(source, R.id.followcardview, "field 'followcardview'", FollowCardView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", RelativeLayout.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdd = null;
    target.viewLine = null;
    target.llLeft = null;
    target.llHead = null;
    target.followcardview = null;
    target.llRight = null;
    target.tv_days = null;

    this.target = null;
  }
}
