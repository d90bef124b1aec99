/*
 * Finds five views of the row before the footer and assigns them to the holder, then reverses this
 * once on unbind. The five include the add icon and the clickable content container.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class FollowPlanAdapterV2$LastViewHolder_ViewBinding<T extends FollowPlanAdapterV2.LastViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowPlanAdapterV2$LastViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks that id or holds a view of another type, so
    // this row's layout must contain all five.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", RelativeLayout.class);
    target.ll_allcontent = Utils.findRequiredViewAsType(source, R.id.ll_allcontent, "field 'll_allcontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdd = null;
    target.llLeft = null;
    target.llHead = null;
    target.llRight = null;
    target.ll_allcontent = null;

    this.target = null;
  }
}
