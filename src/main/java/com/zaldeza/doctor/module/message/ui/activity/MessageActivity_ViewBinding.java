/*
 * Attaches each view-annotated field of MessageActivity to the view with its id inside the source
 * view, and sets them back to null on unbind. The view and adapter fields are not touched here.
 */
package com.zaldeza.doctor.module.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing or the view has the wrong type, so the layout must contain every one of these ids.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.swiperecycleview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'swiperecycleview'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvIsread = Utils.findRequiredViewAsType(source, R.id.tv_isread, "field 'tvIsread'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once. target is cleared first, so a second call throws instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views; after this, any use of them
    // in the activity would throw NullPointerException.
    target.titleview = null;
    target.swiperecycleview = null;
    target.refreshLayout = null;
    target.statusview = null;
    target.tvIsread = null;
    target.rootLayout = null;
  }
}
