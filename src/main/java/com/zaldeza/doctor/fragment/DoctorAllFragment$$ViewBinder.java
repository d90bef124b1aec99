/*
 * Connects the fragment's three filter tabs to its onClick handler. Each tab view is looked up in
 * source and given a DebouncingOnClickListener, which passes the clicked view on to
 * target.onClick.
 */
package com.zaldeza.doctor.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DoctorAllFragment$$ViewBinder<T extends DoctorAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the 'onClick' method, if this id is missing from the layout,
    // so all three ids must exist.
    view = (View) finder.findRequiredView(source, R.id.hosiptil_provice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hosiptil_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hosiptil_kezhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing to release here, because bind stores no view references on target.
   */
  @Override public void unbind(T target) {
  }
}
