/*
 * Fills ChatActivityV2's annotated view fields from the inflated layout, and nulls them on unbind
 * so the activity is no longer referenced.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ChatActivityV2_ViewBinding<T extends ChatActivityV2> implements Unbinder {
  protected T target;

  @UiThread
  public ChatActivityV2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type, so
    // a missing drawer or pager fails here rather than on the first click.
    target.imgCommonBarBack = Utils.findRequiredViewAsType(source, R.id.img_common_bar_back, "field 'imgCommonBarBack'", ImageView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
    target.navigtion = Utils.findRequiredViewAsType(source, R.id.navigtion, "field 'navigtion'", NavigationView.class);
    // This DrawerLayout is the same view that ChatActivityV2 later reaches through findViewById in
    // onBackPressed.
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCommonBarBack = null;
    target.tvTitlename = null;
    target.llContent = null;
    target.img_other = null;
    target.navigtion = null;
    target.drawerlayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
