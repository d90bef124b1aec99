/*
 * ButterKnife binding for AfternoonSelectFragment: the constructor finds R.id.wheelview in the
 * inflated view and assigns it to myWheelView, failing if the id is missing or the view has
 * another type. unbind clears that field and the stored target, and a second call throws.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.wx.wheelview.widget.WheelView;

public class AfternoonSelectFragment_ViewBinding<T extends AfternoonSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AfternoonSelectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.myWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'myWheelView'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myWheelView = null;

    this.target = null;
  }
}
