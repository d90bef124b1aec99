/*
 * Copies the views of an inflated layout into the ten view fields of a DoctorDetailActivity and
 * clears them again. bind looks up each view by its resource id in source, casts it to the field's
 * declared type and stores it on target. unbind sets the same fields back to null. bind therefore
 * has to run before anything reads those fields, and unbind only after the activity no longer
 * needs them.
 */
package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class DoctorDetailActivity$$ViewBinder<T extends DoctorDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every field. Each lookup is followed by a cast to the
   * field's type. The quoted description names the field in the error ButterKnife raises when a
   * required view is absent or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_detail_icon, "field 'doctorDetailIcon'");
    target.doctorDetailIcon = (ImageView) finder.castView(view, R.id.doctor_detail_icon, "field 'doctorDetailIcon'");
    view = finder.findRequiredView(source, R.id.doctor_detail_name, "field 'doctorDetailName'");
    target.doctorDetailName = (TextView) finder.castView(view, R.id.doctor_detail_name, "field 'doctorDetailName'");
    view = finder.findRequiredView(source, R.id.doctor_detail_work, "field 'doctorDetailWork'");
    target.doctorDetailWork = (TextView) finder.castView(view, R.id.doctor_detail_work, "field 'doctorDetailWork'");
    view = finder.findRequiredView(source, R.id.doctor_detail_keshi, "field 'doctorDetailKeshi'");
    target.doctorDetailKeshi = (TextView) finder.castView(view, R.id.doctor_detail_keshi, "field 'doctorDetailKeshi'");
    view = finder.findRequiredView(source, R.id.doctor_detail_hosiptil_text, "field 'doctorDetailHosiptilText'");
    target.doctorDetailHosiptilText = (TextView) finder.castView(view, R.id.doctor_detail_hosiptil_text, "field 'doctorDetailHosiptilText'");
    view = finder.findRequiredView(source, R.id.doctor_detail_prefer_text, "field 'doctorDetailPreferText'");
    target.doctorDetailPreferText = (TextView) finder.castView(view, R.id.doctor_detail_prefer_text, "field 'doctorDetailPreferText'");
    // The field names here mix camelCase and underscores. They must match the activity's declared
    // fields exactly, or this class will not compile.
    view = finder.findRequiredView(source, R.id.doctor_detail_price_text, "field 'doctor_detail_price_text'");
    target.doctor_detail_price_text = (TextView) finder.castView(view, R.id.doctor_detail_price_text, "field 'doctor_detail_price_text'");
    view = finder.findRequiredView(source, R.id.doctor_detail_btn, "field 'doctor_detail_btn'");
    target.doctor_detail_btn = (TextView) finder.castView(view, R.id.doctor_detail_btn, "field 'doctor_detail_btn'");
    // This is the only cast to LinearLayout, matching the field's declared type. A layout that
    // puts another kind of view at this id makes the cast fail during bind.
    view = finder.findRequiredView(source, R.id.doctor_detail_prefer, "field 'doctor_detail_prefer'");
    target.doctor_detail_prefer = (LinearLayout) finder.castView(view, R.id.doctor_detail_prefer, "field 'doctor_detail_prefer'");
    view = finder.findRequiredView(source, R.id.doctor_detail_other_text, "field 'doctor_detail_other_text'");
    target.doctor_detail_other_text = (TextView) finder.castView(view, R.id.doctor_detail_other_text, "field 'doctor_detail_other_text'");
  }

  /**
   * Clears every field that bind assigned, so the activity keeps no references to views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.doctorDetailIcon = null;
    target.doctorDetailName = null;
    target.doctorDetailWork = null;
    target.doctorDetailKeshi = null;
    target.doctorDetailHosiptilText = null;
    target.doctorDetailPreferText = null;
    target.doctor_detail_price_text = null;
    target.doctor_detail_btn = null;
    target.doctor_detail_prefer = null;
    target.doctor_detail_other_text = null;
  }
}
