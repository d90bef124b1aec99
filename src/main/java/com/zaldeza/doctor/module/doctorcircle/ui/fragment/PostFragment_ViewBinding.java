/*
 * Connects the three view fields of a PostFragment to views found by id under a root view, and
 * clears them on unbind. One instance serves one bind and unbind cycle.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class PostFragment_ViewBinding<T extends PostFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PostFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Finds the view by id under source and casts it to the field's type; the quoted name is used
    // to report a failed lookup.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
