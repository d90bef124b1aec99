/*
 * Connects the label-setting screen's layout to its activity. It looks up two flow layouts and the
 * container of the full label list by id and stores them in the activity's fields. Clicks on the
 * save and back views both go to the activity's single onClick, which tells them apart by view id.
 * unbind clears the three fields but leaves the click listeners in place.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.basecommon.view.FlowLayout;

public class PatientLabelSettingActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitypatient.PatientLabelSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // all five ids must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.patient_history_diagonse_flowlayout, "field 'patient_history_diagonse_flowlayout'");
    target.patient_history_diagonse_flowlayout = finder.castView(view, R.id.patient_history_diagonse_flowlayout, "field 'patient_history_diagonse_flowlayout'");
    view = finder.findRequiredView(source, R.id.patient_history_diagonse_flowlayout_all, "field 'patient_history_diagonse_flowlayout_all'");
    target.patient_history_diagonse_flowlayout_all = finder.castView(view, R.id.patient_history_diagonse_flowlayout_all, "field 'patient_history_diagonse_flowlayout_all'");
    view = finder.findRequiredView(source, R.id.label_all_ll, "field 'label_all_ll'");
    target.label_all_ll = finder.castView(view, R.id.label_all_ll, "field 'label_all_ll'");
    view = finder.findRequiredView(source, R.id.patient_label_save, "method 'onClick'");
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap on save does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.patient_history_diagonse_flowlayout = null;
    target.patient_history_diagonse_flowlayout_all = null;
    target.label_all_ll = null;
  }
}
