/*
 * Binds the list, root layout and refresh layout of the dynamic fragment's view onto its fields,
 * and nulls them again in unbind. Each lookup throws if its id is missing or has the wrong type. A
 * second unbind throws because the stored target is cleared on the first.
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

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewa = Utils.findRequiredViewAsType(source, R.id.recyclerviewa, "field 'recyclerviewa'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a double unbind; target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewa = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
