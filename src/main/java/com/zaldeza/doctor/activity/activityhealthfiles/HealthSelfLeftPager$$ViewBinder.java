/*
 * Binds the ten view fields of HealthSelfLeftPager from its inflated layout and clears them again
 * on unbind. Each lookup requires its id to exist in the layout and casts the view to the field's
 * declared type. A missing id, or a view that does not match its field type, ends binding with an
 * exception.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class HealthSelfLeftPager$$ViewBinder<T extends com.zaldeza.doctor.activity.activityhealthfiles.HealthSelfLeftPager> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. health_yuchanqi_time_ll is the only field typed as a LinearLayout,
   * and the others are TextViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.health_height_edit, "field 'healthHeightEdit'");
    target.healthHeightEdit = finder.castView(view, R.id.health_height_edit, "field 'healthHeightEdit'");
    view = finder.findRequiredView(source, R.id.health_weight_edit, "field 'healthWeightEdit'");
    target.healthWeightEdit = finder.castView(view, R.id.health_weight_edit, "field 'healthWeightEdit'");
    view = finder.findRequiredView(source, R.id.health_yuejing_last_text, "field 'healthYuejingLastText'");
    target.healthYuejingLastText = finder.castView(view, R.id.health_yuejing_last_text, "field 'healthYuejingLastText'");
    view = finder.findRequiredView(source, R.id.health_yuejing_pingjun_text, "field 'healthYuejingPingjunText'");
    target.healthYuejingPingjunText = finder.castView(view, R.id.health_yuejing_pingjun_text, "field 'healthYuejingPingjunText'");
    view = finder.findRequiredView(source, R.id.health_yuejing_pingjun_long_text, "field 'healthYuejingPingjunLongText'");
    target.healthYuejingPingjunLongText = finder.castView(view, R.id.health_yuejing_pingjun_long_text, "field 'healthYuejingPingjunLongText'");
    view = finder.findRequiredView(source, R.id.health_yuhcan_text, "field 'healthYuhcanText'");
    target.healthYuhcanText = finder.castView(view, R.id.health_yuhcan_text, "field 'healthYuhcanText'");
    // This field keeps the id's own spelling as its name. The pager toggles this row's visibility
    // according to the pregnancy value.
    view = finder.findRequiredView(source, R.id.health_yuchanqi_time_ll, "field 'health_yuchanqi_time_ll'");
    target.health_yuchanqi_time_ll = finder.castView(view, R.id.health_yuchanqi_time_ll, "field 'health_yuchanqi_time_ll'");
    view = finder.findRequiredView(source, R.id.health_name_edit, "field 'healthNameEdit'");
    target.healthNameEdit = finder.castView(view, R.id.health_name_edit, "field 'healthNameEdit'");
    view = finder.findRequiredView(source, R.id.health_gender_edit, "field 'healthGenderEdit'");
    target.healthGenderEdit = finder.castView(view, R.id.health_gender_edit, "field 'healthGenderEdit'");
    view = finder.findRequiredView(source, R.id.health_birthday_edit, "field 'healthBirthdayEdit'");
    target.healthBirthdayEdit = finder.castView(view, R.id.health_birthday_edit, "field 'healthBirthdayEdit'");
  }

  /**
   * Nulls each of the ten fields so the pager no longer references the views. Calling fillViews
   * after this would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.healthHeightEdit = null;
    target.healthWeightEdit = null;
    target.healthYuejingLastText = null;
    target.healthYuejingPingjunText = null;
    target.healthYuejingPingjunLongText = null;
    target.healthYuhcanText = null;
    target.health_yuchanqi_time_ll = null;
    target.healthNameEdit = null;
    target.healthGenderEdit = null;
    target.healthBirthdayEdit = null;
  }
}
