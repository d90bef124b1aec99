/*
 * Binds LabelActivity's six annotated view fields to views found by id under the source view and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls every field, drops the target, and throws IllegalStateException if called again.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LabelActivity_ViewBinding<T extends LabelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LabelActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only feed the error message of a failed lookup.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.ttnNewAdd = Utils.findRequiredViewAsType(source, R.id.btn_new_add, "field 'ttnNewAdd'", Button.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.rlyoutNone = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlyoutNone'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.titleview = null;
    target.tvBiaoqian = null;
    target.ttnNewAdd = null;
    target.layout = null;
    target.rlyoutNone = null;

    this.target = null;
  }
}
