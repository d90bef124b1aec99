/*
 * Binds and unbinds the eleven header views of a MineHeadView. The constructor resolves each id
 * against source, checks the view's class and stores it in the matching package-private field of
 * target. unbind nulls all eleven fields and then target itself.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MineHeadView_ViewBinding<T extends MineHeadView> implements Unbinder {
  protected T target;

  @UiThread
  public MineHeadView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.homeMessageRed = Utils.findRequiredViewAsType(source, R.id.home_message_red, "field 'homeMessageRed'", ImageView.class);
    target.homeMessage = Utils.findRequiredViewAsType(source, R.id.home_message, "field 'homeMessage'", RelativeLayout.class);
    target.doctorUserIcon = Utils.findRequiredViewAsType(source, R.id.doctor_user_icon, "field 'doctorUserIcon'", ImageView.class);
    target.doctorNameText = Utils.findRequiredViewAsType(source, R.id.doctor_name_text, "field 'doctorNameText'", TextView.class);
    target.doctorWorkText = Utils.findRequiredViewAsType(source, R.id.doctor_work_text, "field 'doctorWorkText'", TextView.class);
    target.doctorNameWork = Utils.findRequiredViewAsType(source, R.id.doctor_name_work, "field 'doctorNameWork'", LinearLayout.class);
    target.doctorHospitalText = Utils.findRequiredViewAsType(source, R.id.doctor_hospital_text, "field 'doctorHospitalText'", TextView.class);
    target.doctorKeshiText = Utils.findRequiredViewAsType(source, R.id.doctor_keshi_text, "field 'doctorKeshiText'", TextView.class);
    target.goUserInfo = Utils.findRequiredViewAsType(source, R.id.go_user_info, "field 'goUserInfo'", LinearLayout.class);
    target.ivMineinfo = Utils.findRequiredViewAsType(source, R.id.iv_mineinfo, "field 'ivMineinfo'", ImageView.class);
  }

  /**
   * Overrides must call this so the fields are cleared. Because target is set to null at the end,
   * a second call hits the check below and throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSetting = null;
    target.homeMessageRed = null;
    target.homeMessage = null;
    target.doctorUserIcon = null;
    target.doctorNameText = null;
    target.doctorWorkText = null;
    target.doctorNameWork = null;
    target.doctorHospitalText = null;
    target.doctorKeshiText = null;
    target.goUserInfo = null;
    target.ivMineinfo = null;

    this.target = null;
  }
}
