/*
 * Connects a PatientStateView's title, message and image fields to the views with matching ids
 * under the source, and nulls them on unbind. A missing or mistyped id makes construction fail,
 * and a second unbind throws because target is already null.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PatientStateView_ViewBinding<T extends PatientStateView> implements Unbinder {
  protected T target;

  @UiThread
  public PatientStateView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStatename = Utils.findRequiredViewAsType(source, R.id.tv_statename, "field 'tvStatename'", TextView.class);
    target.tvStatemsg = Utils.findRequiredViewAsType(source, R.id.tv_statemsg, "field 'tvStatemsg'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatename = null;
    target.tvStatemsg = null;
    target.ivMsg = null;

    this.target = null;
  }
}
