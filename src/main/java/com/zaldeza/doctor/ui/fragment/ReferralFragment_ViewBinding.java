/*
 * Binds ReferralFragment's list and state layout from the inflated view and clears them on unbind,
 * throwing if unbind runs a second time.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class ReferralFragment_ViewBinding<T extends ReferralFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReferralFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The rootlayout field is bound to the id rootlayoutv, so the layout must use that id or the
    // lookup throws.
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayoutv, "field 'rootlayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.rootlayout = null;

    this.target = null;
  }
}
