/*
 * Generated ButterKnife binder for CommentDynamicFragment2. The constructor looks up the recycler
 * view, root layout and refresh layout in the inflated view and writes them straight into the
 * fragment's fields, and unbind clears them again. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, so the layout must contain all three.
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

public class CommentDynamicFragment2_ViewBinding<T extends CommentDynamicFragment2> implements Unbinder {
  protected T target;

  @UiThread
  public CommentDynamicFragment2_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewa = Utils.findRequiredViewAsType(source, R.id.recyclerviewa, "field 'recyclerviewa'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewa = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
