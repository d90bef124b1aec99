/*
 * Fills LicensedDetailActivity's ten bound view fields from its layout and nulls them on unbind,
 * the pair of steps behind ButterKnife.bind for that activity. Every field is set in the
 * constructor and cleared in unbind, so a field added to one place must also be added to the
 * other.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class LicensedDetailActivity_ViewBinding<T extends LicensedDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread, after the layout has been inflated into source.
   */
  @UiThread
  public LicensedDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview is declared as View, so the untyped findRequiredView is enough; the other lookups
    // also check the view class and throw on a mismatch.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    // A missing id throws rather than leaving the field null, and the message names the field.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.surfaceInspectionSettingHosptailText = Utils.findRequiredViewAsType(source, R.id.surface_inspection_setting_hosptail_text, "field 'surfaceInspectionSettingHosptailText'", TextView.class);
    target.surfaceInspectionSettingHosptailAddRl = Utils.findRequiredViewAsType(source, R.id.surface_inspection_setting_hosptail_add_rl, "field 'surfaceInspectionSettingHosptailAddRl'", RelativeLayout.class);
    target.surfaceInspectionSettingMoneyEdit = Utils.findRequiredViewAsType(source, R.id.surface_inspection_setting_money_edit, "field 'surfaceInspectionSettingMoneyEdit'", EditText.class);
    target.surfaceInspectionSettingNumberEdit = Utils.findRequiredViewAsType(source, R.id.surface_inspection_setting_number_edit, "field 'surfaceInspectionSettingNumberEdit'", EditText.class);
    target.surfaceInspectionSettingAddressEdit = Utils.findRequiredViewAsType(source, R.id.surface_inspection_setting_address_edit, "field 'surfaceInspectionSettingAddressEdit'", EditText.class);
    target.settingPaiban = Utils.findRequiredViewAsType(source, R.id.setting_paiban, "field 'settingPaiban'", RelativeLayout.class);
    target.doctorCommint = Utils.findRequiredViewAsType(source, R.id.doctor_commint, "field 'doctorCommint'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.ivShare = null;
    target.titleview = null;
    target.surfaceInspectionSettingHosptailText = null;
    target.surfaceInspectionSettingHosptailAddRl = null;
    target.surfaceInspectionSettingMoneyEdit = null;
    target.surfaceInspectionSettingNumberEdit = null;
    target.surfaceInspectionSettingAddressEdit = null;
    target.settingPaiban = null;
    target.doctorCommint = null;

    // Clearing target last lets the check above catch repeated calls.
    this.target = null;
  }
}
