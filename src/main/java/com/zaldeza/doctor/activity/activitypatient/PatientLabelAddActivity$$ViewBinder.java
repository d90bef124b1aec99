/*
 * Connects the label edit screen's views to its activity. bind looks up the name field, patient
 * list and title by id and stores them on the target's fields. It then gives the back, add-patient
 * and save views debounced click listeners that all forward to the activity's single
 * onClick(View). unbind clears only the three view fields and leaves the listeners attached.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class PatientLabelAddActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitypatient.PatientLabelAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_lable_add_name, "field 'patient_lable_add_name'");
    target.patient_lable_add_name = finder.castView(view, R.id.patient_lable_add_name, "field 'patient_lable_add_name'");
    view = finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'");
    target.homeListView = finder.castView(view, R.id.homeListView, "field 'homeListView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // All three listeners pass the clicked view along, so onClick(View) must tell the buttons
    // apart by view id. findRequiredView fails if any of these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_lable_add_patient, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_lable_add_name_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are nulled here; the click listeners stay on their views.
    target.patient_lable_add_name = null;
    target.homeListView = null;
    target.tv_title = null;
  }
}
