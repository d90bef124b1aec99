/*
 * Binding for CommitResultActivity. The constructor finds statusview, titleview and
 * tvReturnhomepage in source as required views of their declared types and writes them into the
 * activity; unbind nulls those three fields and then the target.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class CommitResultActivity_ViewBinding<T extends CommitResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommitResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvReturnhomepage = Utils.findRequiredViewAsType(source, R.id.tv_returnhomepage, "field 'tvReturnhomepage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.tvReturnhomepage = null;

    // Clearing the target drops this binding's reference to the activity.
    this.target = null;
  }
}
