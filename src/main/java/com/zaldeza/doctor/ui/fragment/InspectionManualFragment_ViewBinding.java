/*
 * Fills InspectionManualFragment's list, state layout and refresh layout fields from the inflated
 * view and clears them on unbind, which lets that fragment's callback detect a destroyed view
 * through a null rootlayout.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class InspectionManualFragment_ViewBinding<T extends InspectionManualFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InspectionManualFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    // smartrefreshlayout is bound to the id refreshLayout, which differs from the field name, so
    // the layout must keep that id or this lookup throws.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
