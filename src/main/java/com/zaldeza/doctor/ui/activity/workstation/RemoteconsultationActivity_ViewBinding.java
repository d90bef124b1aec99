/*
 * Binds RemoteconsultationActivity's five view fields to the views with matching ids under a root
 * view, and nulls them again on unbind. The constructor must run before the activity touches its
 * bound fields, and unbind may be called only once per binder.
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

public class RemoteconsultationActivity_ViewBinding<T extends RemoteconsultationActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong class, so layout and fields
   * must stay in step.
   */
  @UiThread
  public RemoteconsultationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.utablayout = Utils.findRequiredViewAsType(source, R.id.utablayout, "field 'utablayout'", UTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.utablayout = null;
    target.viewpager = null;
    target.ivAdd = null;

    // Dropping the reference lets the activity be released once it is destroyed.
    this.target = null;
  }
}
