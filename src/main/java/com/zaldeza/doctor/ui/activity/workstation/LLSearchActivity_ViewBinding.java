/*
 * Binds an LLSearchActivity to its layout: the constructor finds the status view, add icon, title,
 * list and root layout by id under the given root view and assigns them to the activity's fields.
 * Each typed lookup also casts the view to the stated class. unbind sets all five fields back to
 * null.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class LLSearchActivity_ViewBinding<T extends LLSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LLSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy and the final clearing of this.target make a repeated unbind throw
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.ivAdd = null;
    target.titleview = null;
    target.recyclerview = null;
    target.rootlayout = null;

    this.target = null;
  }
}
