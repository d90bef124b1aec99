/*
 * Connects DoctorCircleChlidFragmentV2's three @BindView fields to views in an inflated layout and
 * clears them again on unbind. The constructor looks each one up by id and class, and unbind sets
 * them to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class DoctorCircleChlidFragmentV2_ViewBinding<T extends DoctorCircleChlidFragmentV2> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorCircleChlidFragmentV2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if source lacks the id or the view found is
    // not of the given class.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
