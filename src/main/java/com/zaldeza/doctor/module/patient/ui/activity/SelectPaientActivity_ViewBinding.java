/*
 * Connects SelectPaientActivity's annotated view fields to the views in its layout and later
 * clears them. The constructor looks up each id in the given source view and stores the view on
 * the target. unbind nulls the same fields and may run only once.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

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

public class SelectPaientActivity_ViewBinding<T extends SelectPaientActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPaientActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout and names the field in the
    // message, so a layout missing any of these views fails at bind time.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The search field is bound as a plain TextView, matching the field's declared type in the
    // activity.
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", android.widget.TextView.class);
    target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.titleEdittext = null;
    target.deleteSearch = null;
    target.recyclerview = null;
    target.rootlayout = null;
    target.smartrefreshlayout = null;


  }
}
