/*
 * ButterKnife binding for CanceltheinterBottomFragment: the constructor assigns four view fields
 * from the inflated view, namely the cancel and agree texts, the bottom layout and the reason
 * list, and each lookup fails if its id is missing or the type differs. unbind nulls those fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class CanceltheinterBottomFragment_ViewBinding<T extends CanceltheinterBottomFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CanceltheinterBottomFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, so a missing tv_cancel is reported before the remaining ids are
    // tried.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.reasonrecyclerview = Utils.findRequiredViewAsType(source, R.id.reasonrecyclerview, "field 'reasonrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.tvAgree = null;
    target.llBottomview = null;
    target.reasonrecyclerview = null;

    this.target = null;
  }
}
