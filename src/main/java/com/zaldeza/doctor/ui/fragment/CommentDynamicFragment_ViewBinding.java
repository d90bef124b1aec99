/*
 * Generated ButterKnife binder for CommentDynamicFragment, the same in shape as the one for
 * CommentDynamicFragment2. Three views are found by id in the inflated layout and assigned to the
 * fragment, failing at once if any is absent or of another type, and unbind nulls them and drops
 * the target.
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

public class CommentDynamicFragment_ViewBinding<T extends CommentDynamicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommentDynamicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewa = Utils.findRequiredViewAsType(source, R.id.recyclerviewa, "field 'recyclerviewa'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewa = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    // Clearing target last is what marks this binder as spent for the null check above.
    this.target = null;
  }
}
