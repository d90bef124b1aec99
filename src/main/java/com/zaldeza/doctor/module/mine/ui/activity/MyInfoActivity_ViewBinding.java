/*
 * Connects the activity's view fields to the views in its layout and later clears them. The
 * constructor looks up each id inside `source`, checks the view's class and stores it in the
 * matching field of `target`. `unbind()` sets the same twelve fields and the held `target` to
 * null. The second `unbind()` call therefore throws.
 */
package com.zaldeza.doctor.module.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is null once `unbind()` has run, and that null
   * is how a repeated `unbind()` is detected.
   */
  protected T target;

  @UiThread
  public MyInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's `findRequiredViewAsType` throws if the id is not found under `source` or the
    // view is not of the given class. The quoted field name is used in that exception's message.
    // So binding fails at once instead of leaving a field null.
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.settingIconRight = Utils.findRequiredViewAsType(source, R.id.setting_icon_right, "field 'settingIconRight'", ImageView.class);
    target.settingUserIconImage = Utils.findRequiredViewAsType(source, R.id.setting_user_icon_image, "field 'settingUserIconImage'", ImageView.class);
    target.settingUserIcon = Utils.findRequiredViewAsType(source, R.id.setting_user_icon, "field 'settingUserIcon'", RelativeLayout.class);
    target.settingUserGenderText = Utils.findRequiredViewAsType(source, R.id.setting_user_gender_text, "field 'settingUserGenderText'", TextView.class);
    target.settingUserGender = Utils.findRequiredViewAsType(source, R.id.setting_user_gender, "field 'settingUserGender'", RelativeLayout.class);
    target.settingUserBirthdayText = Utils.findRequiredViewAsType(source, R.id.setting_user_birthday_text, "field 'settingUserBirthdayText'", TextView.class);
    target.settingUserBirthday = Utils.findRequiredViewAsType(source, R.id.setting_user_birthday, "field 'settingUserBirthday'", RelativeLayout.class);
    target.settingUserTelephoneText = Utils.findRequiredViewAsType(source, R.id.setting_user_telephone_text, "field 'settingUserTelephoneText'", TextView.class);
    target.settingUserTelephone = Utils.findRequiredViewAsType(source, R.id.setting_user_telephone, "field 'settingUserTelephone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The bindings can be cleared only once. A second call reaches this check with a null target
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled in the order they were bound. After this, the activity must not touch
    // these views.
    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.settingIconRight = null;
    target.settingUserIconImage = null;
    target.settingUserIcon = null;
    target.settingUserGenderText = null;
    target.settingUserGender = null;
    target.settingUserBirthdayText = null;
    target.settingUserBirthday = null;
    target.settingUserTelephoneText = null;
    target.settingUserTelephone = null;

    // Dropping the reference means the binding no longer points at the activity, and it arms the
    // check above.
    this.target = null;
  }
}
