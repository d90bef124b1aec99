/*
 * Binds the only wheel field of HospitalSelectFragment to the view with id wheelview, and fails if
 * that view is absent or is not a WheelView. unbind nulls the field, and a second unbind throws.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.wx.wheelview.widget.WheelView;

public class HospitalSelectFragment_ViewBinding<T extends HospitalSelectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HospitalSelectFragment_ViewBinding(T target, View source) {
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
