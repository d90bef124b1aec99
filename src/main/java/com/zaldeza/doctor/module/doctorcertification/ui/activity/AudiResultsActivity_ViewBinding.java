/*
 * Connects AudiResultsActivity's six view fields to the views found by id in a layout, and clears
 * them on unbind. statusview is looked up as a plain View, and the other five are checked against
 * their declared types. A missing or mismatched view fails during construction with a message
 * naming the field. Calling unbind twice throws, since the first call sets target to null.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AudiResultsActivity_ViewBinding<T extends AudiResultsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AudiResultsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvRepectw = Utils.findRequiredViewAsType(source, R.id.tv_repectw, "field 'tvRepectw'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvMsgstatus = Utils.findRequiredViewAsType(source, R.id.tv_msgstatus, "field 'tvMsgstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local, so the null check and the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusview = null;
    target.titleview = null;
    target.tvRepectw = null;
    target.tvStatus = null;
    target.ivIcon = null;
    target.tvMsgstatus = null;

    this.target = null;
  }
}
