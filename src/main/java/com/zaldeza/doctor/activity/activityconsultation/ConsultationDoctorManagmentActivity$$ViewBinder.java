/*
 * Binds ConsultationDoctorManagmentActivity's views with ButterKnife. bind looks up the grid by
 * its id and stores it in homeGridview, then puts a debounced click listener on the
 * add_start_consultation view that calls the activity's onClick.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class ConsultationDoctorManagmentActivity$$ViewBinder<T extends ConsultationDoctorManagmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder,  final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_gridview, "field 'homeGridview'");
    target.homeGridview = finder.castView(view, R.id.home_gridview, "field 'homeGridview'");
    view = finder.findRequiredView(source, R.id.add_start_consultation, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the grid field is cleared here, and the click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.homeGridview = null;
  }
}
