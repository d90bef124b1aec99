/*
 * Binds a FollowActivity to its layout: the constructor finds the status view, add icon, title,
 * tab layout and pager by id under the given root view and assigns them to the activity's fields.
 * findRequiredViewAsType also casts each view to the stated class. unbind sets those fields back
 * to null.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.UTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class FollowActivity_ViewBinding<T extends FollowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.utablayout = Utils.findRequiredViewAsType(source, R.id.utablayout, "field 'utablayout'", UTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing this.target last means a second unbind fails with
    // IllegalStateException instead of running again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.ivAdd = null;
    target.titleview = null;
    target.utablayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
