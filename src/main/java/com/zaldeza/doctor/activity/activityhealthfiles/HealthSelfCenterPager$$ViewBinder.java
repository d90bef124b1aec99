/*
 * Connects the widget fields of HealthSelfCenterPager to views inside an inflated layout, and
 * later drops those references. bind looks up each of twenty-seven ids under the source view,
 * casts each result to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. The pager's ButterKnife.bind(this, view) call is what reaches bind, so bind
 * must run before any pager code reads these fields. Lookups run in field order, and an id that is
 * missing from the layout, or a view of the wrong type, ends binding with an exception at that
 * point.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

/**
 * T is bounded by HealthSelfCenterPager, so this binder serves that pager and its subclasses. It
 * writes the fields directly, which works because the pager declares them package-private in this
 * same package.
 */
public class HealthSelfCenterPager$$ViewBinder<T extends com.zaldeza.doctor.activity.activityhealthfiles.HealthSelfCenterPager> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder does the lookups on it. The
   * quoted field description in each call only feeds the error message used when a view is absent
   * or cannot be cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each found view until it is cast and stored on the target.
    View view;
    // The first three lookups bind the number text views, which the pager fills with counts
    // exactly as they are received.
    view = finder.findRequiredView(source, R.id.health_right_yunnumber, "field 'healthRightYunnumber'");
    target.healthRightYunnumber = finder.castView(view, R.id.health_right_yunnumber, "field 'healthRightYunnumber'");
    view = finder.findRequiredView(source, R.id.health_right_channumber, "field 'healthRightChannumber'");
    target.healthRightChannumber = finder.castView(view, R.id.health_right_channumber, "field 'healthRightChannumber'");
    view = finder.findRequiredView(source, R.id.health_right_liuchannumber, "field 'healthRightLiuchannumber'");
    target.healthRightLiuchannumber = finder.castView(view, R.id.health_right_liuchannumber, "field 'healthRightLiuchannumber'");
    // These four text views receive the yes/no wording that the pager builds with toYesNo.
    view = finder.findRequiredView(source, R.id.health_right_smoke_text, "field 'healthRightSmokeText'");
    target.healthRightSmokeText = finder.castView(view, R.id.health_right_smoke_text, "field 'healthRightSmokeText'");
    view = finder.findRequiredView(source, R.id.health_right_drink_text, "field 'healthRightDrinkText'");
    target.healthRightDrinkText = finder.castView(view, R.id.health_right_drink_text, "field 'healthRightDrinkText'");
    view = finder.findRequiredView(source, R.id.health_right_eat_text, "field 'healthRightEatText'");
    target.healthRightEatText = finder.castView(view, R.id.health_right_eat_text, "field 'healthRightEatText'");
    view = finder.findRequiredView(source, R.id.health_right_sleep_text, "field 'healthRightSleepText'");
    target.healthRightSleepText = finder.castView(view, R.id.health_right_sleep_text, "field 'healthRightSleepText'");
    // Each history section that follows binds four views in the same order: the have radio button,
    // the no radio button, their RadioGroup, and the have-input text view whose visibility the
    // pager switches on and off.
    view = finder.findRequiredView(source, R.id.health_right_jiwang_have, "field 'healthRightJiwangHave'");
    target.healthRightJiwangHave = finder.castView(view, R.id.health_right_jiwang_have, "field 'healthRightJiwangHave'");
    view = finder.findRequiredView(source, R.id.health_right_jiwang_no, "field 'healthRightJiwangNo'");
    target.healthRightJiwangNo = finder.castView(view, R.id.health_right_jiwang_no, "field 'healthRightJiwangNo'");
    view = finder.findRequiredView(source, R.id.health_right_jiwang_rg, "field 'healthRightJiwangRg'");
    target.healthRightJiwangRg = finder.castView(view, R.id.health_right_jiwang_rg, "field 'healthRightJiwangRg'");
    view = finder.findRequiredView(source, R.id.health_right_jiwang_have_input, "field 'healthRightJiwangHaveInput'");
    target.healthRightJiwangHaveInput = finder.castView(view, R.id.health_right_jiwang_have_input, "field 'healthRightJiwangHaveInput'");
    view = finder.findRequiredView(source, R.id.health_right_guomin_have, "field 'healthRightGuominHave'");
    target.healthRightGuominHave = finder.castView(view, R.id.health_right_guomin_have, "field 'healthRightGuominHave'");
    view = finder.findRequiredView(source, R.id.health_right_guomin_no, "field 'healthRightGuominNo'");
    target.healthRightGuominNo = finder.castView(view, R.id.health_right_guomin_no, "field 'healthRightGuominNo'");
    view = finder.findRequiredView(source, R.id.health_right_guomin_rg, "field 'healthRightGuominRg'");
    target.healthRightGuominRg = finder.castView(view, R.id.health_right_guomin_rg, "field 'healthRightGuominRg'");
    view = finder.findRequiredView(source, R.id.health_right_guomin_have_input, "field 'healthRightGuominHaveInput'");
    target.healthRightGuominHaveInput = finder.castView(view, R.id.health_right_guomin_have_input, "field 'healthRightGuominHaveInput'");
    // The yaowu section uses the same four-view pattern; only its group field is named differently
    // from its id.
    view = finder.findRequiredView(source, R.id.health_right_yaowu_have, "field 'healthRightYaoWuHave'");
    target.healthRightYaoWuHave = finder.castView(view, R.id.health_right_yaowu_have, "field 'healthRightYaoWuHave'");
    view = finder.findRequiredView(source, R.id.health_right_yaowu_no, "field 'healthRightYaoWuNo'");
    target.healthRightYaoWuNo = finder.castView(view, R.id.health_right_yaowu_no, "field 'healthRightYaoWuNo'");
    // The id health_right_yaowu_rg is stored in a field named healthRightYaoWukeRg. Renaming
    // either side means changing both calls on this pair of lines together with the pager's
    // declaration.
    view = finder.findRequiredView(source, R.id.health_right_yaowu_rg, "field 'healthRightYaoWukeRg'");
    target.healthRightYaoWukeRg = finder.castView(view, R.id.health_right_yaowu_rg, "field 'healthRightYaoWukeRg'");
    view = finder.findRequiredView(source, R.id.health_right_yaowu_have_input, "field 'healthRightYaoWuHaveInput'");
    target.healthRightYaoWuHaveInput = finder.castView(view, R.id.health_right_yaowu_have_input, "field 'healthRightYaoWuHaveInput'");
    // The shousu section follows the same have, no, group and input order.
    view = finder.findRequiredView(source, R.id.health_right_shousu_have, "field 'healthRightShousuHave'");
    target.healthRightShousuHave = finder.castView(view, R.id.health_right_shousu_have, "field 'healthRightShousuHave'");
    view = finder.findRequiredView(source, R.id.health_right_shousu_no, "field 'healthRightShousuNo'");
    target.healthRightShousuNo = finder.castView(view, R.id.health_right_shousu_no, "field 'healthRightShousuNo'");
    view = finder.findRequiredView(source, R.id.health_right_shousu_rg, "field 'healthRightShousuRg'");
    target.healthRightShousuRg = finder.castView(view, R.id.health_right_shousu_rg, "field 'healthRightShousuRg'");
    view = finder.findRequiredView(source, R.id.health_right_shousu_have_input, "field 'healthRightShousuHaveInput'");
    target.healthRightShousuHaveInput = finder.castView(view, R.id.health_right_shousu_have_input, "field 'healthRightShousuHaveInput'");
    view = finder.findRequiredView(source, R.id.health_right_yichuan_have, "field 'healthRightYichuanHave'");
    target.healthRightYichuanHave = finder.castView(view, R.id.health_right_yichuan_have, "field 'healthRightYichuanHave'");
    view = finder.findRequiredView(source, R.id.health_right_yichuan_no, "field 'healthRightYichuanNo'");
    target.healthRightYichuanNo = finder.castView(view, R.id.health_right_yichuan_no, "field 'healthRightYichuanNo'");
    // The yichuan section's RadioGroup comes from the id health_right_family_rg and goes into
    // healthRightFamilyRg, not into a field named after yichuan.
    view = finder.findRequiredView(source, R.id.health_right_family_rg, "field 'healthRightFamilyRg'");
    target.healthRightFamilyRg = finder.castView(view, R.id.health_right_family_rg, "field 'healthRightFamilyRg'");
    view = finder.findRequiredView(source, R.id.health_right_yichuan_have_input, "field 'healthRightYichuanHaveInput'");
    target.healthRightYichuanHaveInput = finder.castView(view, R.id.health_right_yichuan_have_input, "field 'healthRightYichuanHaveInput'");
  }

  /**
   * Clears each of the twenty-seven fields that bind assigned, so the pager stops holding the view
   * tree. Any pager method that touches these fields after this point gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.healthRightYunnumber = null;
    target.healthRightChannumber = null;
    target.healthRightLiuchannumber = null;
    target.healthRightSmokeText = null;
    target.healthRightDrinkText = null;
    target.healthRightEatText = null;
    target.healthRightSleepText = null;
    target.healthRightJiwangHave = null;
    target.healthRightJiwangNo = null;
    target.healthRightJiwangRg = null;
    target.healthRightJiwangHaveInput = null;
    target.healthRightGuominHave = null;
    target.healthRightGuominNo = null;
    target.healthRightGuominRg = null;
    target.healthRightGuominHaveInput = null;
    target.healthRightYaoWuHave = null;
    target.healthRightYaoWuNo = null;
    target.healthRightYaoWukeRg = null;
    target.healthRightYaoWuHaveInput = null;
    target.healthRightShousuHave = null;
    target.healthRightShousuNo = null;
    target.healthRightShousuRg = null;
    target.healthRightShousuHaveInput = null;
    target.healthRightYichuanHave = null;
    target.healthRightYichuanNo = null;
    target.healthRightFamilyRg = null;
    target.healthRightYichuanHaveInput = null;
  }
}
