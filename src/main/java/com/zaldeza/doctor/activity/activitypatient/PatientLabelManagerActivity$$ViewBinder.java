/*
 * Connects the label manager screen's views to its activity. bind stores the label list, the
 * header text and its scroll container on the target's fields. It gives the create-label view a
 * debounced listener that calls the activity's no-argument onClick. unbind clears the three fields
 * and leaves the listener in place.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class PatientLabelManagerActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitypatient.PatientLabelManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'");
    target.homeListView = finder.castView(view, R.id.homeListView, "field 'homeListView'");
    view = finder.findRequiredView(source, R.id.patient_label_all_text, "field 'patient_label_all_text'");
    target.patient_label_all_text = finder.castView(view, R.id.patient_label_all_text, "field 'patient_label_all_text'");
    view = finder.findRequiredView(source, R.id.patient_label_all_scroll, "field 'patient_label_all_scroll'");
    target.patient_label_all_scroll = finder.castView(view, R.id.patient_label_all_scroll, "field 'patient_label_all_scroll'");
    // The click handler takes no view, so only this one id is routed to it.
    view = finder.findRequiredView(source, R.id.patient_history_diagonse_label, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.homeListView = null;
    target.patient_label_all_text = null;
    target.patient_label_all_scroll = null;
  }
}
