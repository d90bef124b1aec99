/*
 * Wires the views of an UsunChatActivity layout into the activity's fields, and clears them again.
 * The constructor looks up nine views by id under the given root and assigns each one, so the
 * activity's fields are usable only after construction. unbind nulls the same nine fields and
 * drops the target, after which this binding cannot be used again.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.view.ChatViewPager;
import com.zaldeza.doctor.ui.view.DTitleView;

public class UsunChatActivity_ViewBinding<T extends UsunChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UsunChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears only in that error message.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", ImageView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_closemenu, "field 'tvClose'", TextView.class);
    target.headrecyclerview = Utils.findRequiredViewAsType(source, R.id.headrecyclerview, "field 'headrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ChatViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because the last step below nulls target; subclasses that
    // override unbind must still call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.llContent = null;
    target.tv_refund = null;
    target.drawerlayout = null;
    target.tvClose = null;
    target.headrecyclerview = null;
    target.refreshLayout = null;
    target.rootlayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
