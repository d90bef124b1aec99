/*
 * Binds the order activity's views and click handlers onto the activity instance passed as target.
 * bind looks up each view in source by resource id, casts it to the field's type and stores it in
 * the matching field. It also attaches a click listener that forwards to target.onClick. It
 * handles twelve fields and seven clickable views, five of which are bound for clicks only. unbind
 * later clears the twelve fields.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

/**
 * T is bounded by the activity class, so the package-visible fields of
 * DetectionComintOrderActivity can be assigned directly. bind has to run before the activity reads
 * any of those fields.
 */
public class DetectionComintOrderActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitydetection.DetectionComintOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error if the id is absent from source's view tree. The quoted
   * description names the field or method in that error message, so a layout that lacks one of
   * these ids breaks binding at startup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each listener must therefore be attached right
    // after its own lookup, before the next findRequiredView overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.decor_comint_hosptail_text, "field 'decorComintHosptailText'");
    target.decorComintHosptailText = finder.castView(view, R.id.decor_comint_hosptail_text, "field 'decorComintHosptailText'");
    view = finder.findRequiredView(source, R.id.decor_comint_hosptail_ll, "field 'decorComintHosptailLl'");
    target.decorComintHosptailLl = finder.castView(view, R.id.decor_comint_hosptail_ll, "field 'decorComintHosptailLl'");
    view = finder.findRequiredView(source, R.id.decor_comint_project_text, "field 'decorComintProjectText'");
    target.decorComintProjectText = finder.castView(view, R.id.decor_comint_project_text, "field 'decorComintProjectText'");
    view = finder.findRequiredView(source, R.id.decor_comint_name_edit, "field 'decorComintNameEdit'");
    target.decorComintNameEdit = finder.castView(view, R.id.decor_comint_name_edit, "field 'decorComintNameEdit'");
    view = finder.findRequiredView(source, R.id.decor_comint_birthday_text, "field 'decorComintBirthdayText'");
    target.decorComintBirthdayText = finder.castView(view, R.id.decor_comint_birthday_text, "field 'decorComintBirthdayText'");
    view = finder.findRequiredView(source, R.id.decor_comint_gender_text, "field 'decorComintGenderText'");
    target.decorComintGenderText = finder.castView(view, R.id.decor_comint_gender_text, "field 'decorComintGenderText'");
    view = finder.findRequiredView(source, R.id.decor_comint_card_edit, "field 'decorComintCardEdit'");
    target.decorComintCardEdit = finder.castView(view, R.id.decor_comint_card_edit, "field 'decorComintCardEdit'");
    view = finder.findRequiredView(source, R.id.decor_comint_phone_edit, "field 'decorComintPhoneEdit'");
    target.decorComintPhoneEdit = finder.castView(view, R.id.decor_comint_phone_edit, "field 'decorComintPhoneEdit'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The pay button is both stored in a field and given a click listener. The listener goes on
    // the same view object that was just cast into detection_pay_result_btn.
    view = finder.findRequiredView(source, R.id.detection_pay_result_btn, "field 'detection_pay_result_btn' and method 'onClick'");
    target.detection_pay_result_btn = finder.castView(view, R.id.detection_pay_result_btn, "field 'detection_pay_result_btn'");
    // DebouncingOnClickListener drops further clicks that arrive while one is still being handled,
    // so a fast double tap calls target.onClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.decor_comint_xiadan_rb, "field 'decorComintXiadanRb'");
    target.decorComintXiadanRb = finder.castView(view, R.id.decor_comint_xiadan_rb, "field 'decorComintXiadanRb'");
    view = finder.findRequiredView(source, R.id.decor_comint_yuyue_rb, "field 'decorComintYuyueRb'");
    target.decorComintYuyueRb = finder.castView(view, R.id.decor_comint_yuyue_rb, "field 'decorComintYuyueRb'");
    // These five views get only a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.decor_comint_birthday_rl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.decor_comint_gender_rl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.decor_comint_xiadan_text, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.decor_comint_yuyue_text, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.decor_comint_select_patient, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the twelve field references are nulled. The listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.decorComintHosptailText = null;
    target.decorComintHosptailLl = null;
    target.decorComintProjectText = null;
    target.decorComintNameEdit = null;
    target.decorComintBirthdayText = null;
    target.decorComintGenderText = null;
    target.decorComintCardEdit = null;
    target.decorComintPhoneEdit = null;
    target.scrollView = null;
    target.detection_pay_result_btn = null;
    target.decorComintXiadanRb = null;
    target.decorComintYuyueRb = null;
  }
}
