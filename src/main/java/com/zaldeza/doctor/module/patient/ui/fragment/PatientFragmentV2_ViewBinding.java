/*
 * Binds and releases the views of PatientFragmentV2. The constructor looks up each view id in the
 * inflated layout and stores the view in the matching package-private field of the fragment, which
 * this class can assign directly from the same package. unbind sets those fields, and its own
 * target reference, back to null.
 */
package com.zaldeza.doctor.module.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PatientFragmentV2_ViewBinding<T extends PatientFragmentV2> implements Unbinder {
  protected T target;

  @UiThread
  public PatientFragmentV2_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing from the layout and name the field in the
    // message; statusview is a plain View, so no type check is made for it.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.ivPa = Utils.findRequiredViewAsType(source, R.id.iv_pa, "field 'ivPa'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", TextView.class);
    target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.ivPa = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.titleview = null;
    target.titleEdittext = null;
    target.deleteSearch = null;
    target.recyclerview = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
