/*
 * Connects the profile-editing layout to MineUserInfoActivity. The avatar image and the gender,
 * birthday and phone text views become fields. Five views get listeners that pass taps to
 * target.onClick: the avatar row, the gender row, the birthday row, save and back. The activity
 * reads those fields in initView and onClick, so bind must run first, and unbind nulls the four
 * fields again.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MineUserInfoActivity$$ViewBinder<T extends MineUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for each id. The quoted text appears only in the error raised
    // when a view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.setting_user_icon_image, "field 'settingUserIconImage'");
    target.settingUserIconImage = (ImageView) finder.castView(view, R.id.setting_user_icon_image, "field 'settingUserIconImage'");
    view = finder.findRequiredView(source, R.id.setting_user_gender_text, "field 'settingUserGenderText'");
    target.settingUserGenderText = (TextView) finder.castView(view, R.id.setting_user_gender_text, "field 'settingUserGenderText'");
    view = finder.findRequiredView(source, R.id.setting_user_birthday_text, "field 'settingUserBirthdayText'");
    target.settingUserBirthdayText = (TextView) finder.castView(view, R.id.setting_user_birthday_text, "field 'settingUserBirthdayText'");
    view = finder.findRequiredView(source, R.id.setting_user_telephone_text, "field 'settingUserTelephoneText'");
    target.settingUserTelephoneText = (TextView) finder.castView(view, R.id.setting_user_telephone_text, "field 'settingUserTelephoneText'");
    // setting_user_icon is the tappable row, a different id from setting_user_icon_image, which is
    // the image shown inside it.
    view = finder.findRequiredView(source, R.id.setting_user_icon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_user_gender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_user_birthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Save and back both lead to the same handler. The activity saves directly for save and
    // compares values first for back.
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only fields are cleared. The click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.settingUserIconImage = null;
    target.settingUserGenderText = null;
    target.settingUserBirthdayText = null;
    target.settingUserTelephoneText = null;
  }
}
