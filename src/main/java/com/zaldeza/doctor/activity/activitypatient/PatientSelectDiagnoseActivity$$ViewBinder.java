/*
 * Connects the diagnosis-selection screen's layout to its activity. bind looks up each required
 * view in source by id, casts it, and stores the edit box, both HomeListViews and the underline
 * view in the target's fields. It also routes clicks on three buttons to target.onClick. unbind
 * runs after bind and clears the four field references so the activity stops pointing at those
 * views.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class PatientSelectDiagnoseActivity$$ViewBinder<T extends PatientSelectDiagnoseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.patient_diagonse_select_edit, "field 'patientDiagonseSelectEdit'");
    target.patientDiagonseSelectEdit = finder.castView(view, R.id.patient_diagonse_select_edit, "field 'patientDiagonseSelectEdit'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'selectListView'");
    target.selectListView = finder.castView(view, R.id.xlistview, "field 'selectListView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'dataListview'");
    target.dataListview = finder.castView(view, R.id.listview, "field 'dataListview'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.save_diagnose, "method 'onClick'");
    // The three buttons each get a debounced listener that calls the same target.onClick, so that
    // method tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.patientDiagonseSelectEdit = null;
    target.selectListView = null;
    target.dataListview = null;
    target.line = null;
  }
}
