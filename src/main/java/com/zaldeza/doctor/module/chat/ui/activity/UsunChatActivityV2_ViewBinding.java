/*
 * Connects the views in UsunChatActivityV2's layout to its bound fields. The constructor looks up
 * each view by id in the given root view and casts it to the field's type, and unbind sets the
 * fields back to null. Every lookup is required, so a missing id or a view of the wrong type fails
 * during binding, with the field name in the message, instead of failing later at first use.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.zaldeza.doctor.ui.view.DTitleView;

public class UsunChatActivityV2_ViewBinding<T extends UsunChatActivityV2> implements Unbinder {
  protected T target;

  @UiThread
  public UsunChatActivityV2_ViewBinding(T target, View source) {
    // Keeps the activity so unbind can clear the same fields later.
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", ImageView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_closemenu, "field 'tvClose'", TextView.class);
    target.headrecyclerview = Utils.findRequiredViewAsType(source, R.id.headrecyclerview, "field 'headrecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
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
