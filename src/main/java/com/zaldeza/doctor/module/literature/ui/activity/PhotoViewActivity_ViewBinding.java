/*
 * Binds the status and title views of a PhotoViewActivity. The constructor finds both views in the
 * source view and assigns them to the target's fields. unbind clears those fields and drops the
 * target, so each instance can be unbound once.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    // Unlike the plain lookup above, this call also checks the found view against DTitleView
    // before assigning it.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;

    this.target = null;
  }
}
