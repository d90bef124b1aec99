/*
 * Binds the write button, tab bar and view pager of the circle fragment's layout onto its fields,
 * and nulls them in unbind. Required lookups throw if an id is missing or has the wrong type. A
 * second unbind throws because the stored target is cleared on the first.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class DoctorCircleFragment_ViewBinding<T extends DoctorCircleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target becomes null at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWrite = null;
    target.tablayout = null;
    target.viewpager = null;

    this.target = null;
  }
}
