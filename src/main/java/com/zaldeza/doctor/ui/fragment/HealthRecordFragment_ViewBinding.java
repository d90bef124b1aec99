/*
 * Connects HealthRecordFragment's annotated fields to views inside the inflated layout: the
 * constructor looks each one up by id and casts it to the declared type, and unbind clears them
 * again. ButterKnife.bind creates it and the fragment keeps it as its Unbinder, so unbind is meant
 * to run once per binding.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class HealthRecordFragment_ViewBinding<T extends HealthRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HealthRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view has
    // another type, so the layout must contain all nine ids with matching widget classes.
    target.tvHealthHeight = Utils.findRequiredViewAsType(source, R.id.health_height_edit, "field 'tvHealthHeight'", TextView.class);
    target.tvHealthWeigh = Utils.findRequiredViewAsType(source, R.id.health_weight_edit, "field 'tvHealthWeigh'", TextView.class);
    target.tvLMPDate = Utils.findRequiredViewAsType(source, R.id.tv_LMPDate, "field 'tvLMPDate'", TextView.class);
    target.tvAvgCycleDays = Utils.findRequiredViewAsType(source, R.id.tv_AvgCycleDays, "field 'tvAvgCycleDays'", TextView.class);
    target.tvMenstruationTime = Utils.findRequiredViewAsType(source, R.id.health_yuejing_pingjun_long_text, "field 'tvMenstruationTime'", TextView.class);
    target.tvHeathBirthday = Utils.findRequiredViewAsType(source, R.id.health_birthday_edit, "field 'tvHeathBirthday'", TextView.class);
    target.tvHeathGender = Utils.findRequiredViewAsType(source, R.id.health_gender_edit, "field 'tvHeathGender'", TextView.class);
    target.tvHealthName = Utils.findRequiredViewAsType(source, R.id.health_name_edit, "field 'tvHealthName'", TextView.class);
    target.llMenstruation = Utils.findRequiredViewAsType(source, R.id.ll_menstruation, "field 'llMenstruation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHealthHeight = null;
    target.tvHealthWeigh = null;
    target.tvLMPDate = null;
    target.tvAvgCycleDays = null;
    target.tvMenstruationTime = null;
    target.tvHeathBirthday = null;
    target.tvHeathGender = null;
    target.tvHealthName = null;
    target.llMenstruation = null;

    this.target = null;
  }
}
