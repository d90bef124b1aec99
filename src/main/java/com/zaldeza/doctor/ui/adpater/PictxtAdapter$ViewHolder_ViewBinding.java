/*
 * ButterKnife-style binding for PictxtAdapter.ViewHolder. The constructor looks up ten child views
 * of a row by resource id and stores each one in the matching holder field. unbind nulls those
 * fields and drops the target. ViewHolder's constructor reaches this class through
 * ButterKnife.bind, so the field names here must stay in step with the holder's @BindView fields.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PictxtAdapter$ViewHolder_ViewBinding<T extends PictxtAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public PictxtAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast if the id is not in the row layout or the view is not of
    // the given class; the quoted string names the field in that error.
    target.messagePatientNum = Utils.findRequiredViewAsType(source, R.id.message_patient_num, "field 'messagePatientNum'", Button.class);
    target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.messagePatientMoney = Utils.findRequiredViewAsType(source, R.id.message_patient_money, "field 'messagePatientMoney'", TextView.class);
    target.fragmentPatientNameLl = Utils.findRequiredViewAsType(source, R.id.fragment_patient_name_ll, "field 'fragmentPatientNameLl'", LinearLayout.class);
    target.messagePatientStateNum = Utils.findRequiredViewAsType(source, R.id.message_patient_state_num, "field 'messagePatientStateNum'", TextView.class);
    target.tv_chatmsg = Utils.findRequiredViewAsType(source, R.id.tv_chatmsg, "field 'tv_chatmsg'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messagePatientNum = null;
    target.tv_patientname = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.messagePatientMoney = null;
    target.fragmentPatientNameLl = null;
    target.messagePatientStateNum = null;
    target.tv_chatmsg = null;
    target.tv_time = null;
    target.llContent = null;

    // Releases the holder reference so this binding no longer points at the row's views.
    this.target = null;
  }
}
