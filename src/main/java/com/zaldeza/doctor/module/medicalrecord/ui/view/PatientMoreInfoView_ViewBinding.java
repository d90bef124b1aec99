/*
 * Binds and releases the five views that PatientMoreInfoView declares with @BindView, following
 * ButterKnife's Unbinder contract. The constructor looks each id up in the source view and stores
 * it in the target's package-visible fields; unbind nulls the fields and then drops the target.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PatientMoreInfoView_ViewBinding<T extends PatientMoreInfoView> implements Unbinder {
  protected T target;

  @UiThread
  public PatientMoreInfoView_ViewBinding(T target, View source) {
    this.target = target;

    // The field names differ from the layout ids: et_phonenumber feeds tvPhone and et_feedback
    // feeds tvRemark.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'tvPhone'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.et_occupation, "field 'tvOccupation'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.rlOccupation = Utils.findRequiredViewAsType(source, R.id.rl_occupation, "field 'rlOccupation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so the target holds no references into the layout
    // after unbinding.
    target.tvPhone = null;
    target.tvOccupation = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.rlOccupation = null;

    this.target = null;
  }
}
