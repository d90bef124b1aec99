/*
 * Connects the three clickable views of a PatientFragment layout to its onClick method. Bind looks
 * up each view by id in the source and sets a listener that passes the clicked view to
 * target.onClick. Unbind has nothing to release.
 */
package com.zaldeza.doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class PatientFragment$$ViewBinder<T extends com.zaldeza.doctor.fragment.PatientFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the string names the bound
    // method in that error; the same pattern repeats for the next two ids.
    view = finder.findRequiredView(source, com.zaldeza.doctor.R.id.search_patient, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.zaldeza.doctor.R.id.add_patient_detail, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.zaldeza.doctor.R.id.patient_fragment_label_rl, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
