/*
 * Connects the activity's four view fields to the views with matching ids in the inflated layout.
 * It also sends clicks on the open button to the activity's onClick, and unbind clears the same
 * fields again.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class TimeSelectPatientTalkActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitytimevisit.TimeSelectPatientTalkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.techan_xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.techan_xListView, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.time_select_patient_img, "field 'timeSelectPatientImg'");
    target.timeSelectPatientImg = finder.castView(view, R.id.time_select_patient_img, "field 'timeSelectPatientImg'");
    view = finder.findRequiredView(source, R.id.data_empty, "field 'data_empty'");
    target.data_empty = finder.castView(view, R.id.data_empty, "field 'data_empty'");
    // findRequiredView throws when the id is absent, so every bound view must exist in the layout
    // before bind runs.
    view = finder.findRequiredView(source, R.id.time_select_patient_open, "field 'timeSelectPatientOpen' and method 'onClick'");
    target.timeSelectPatientOpen = finder.castView(view, R.id.time_select_patient_open, "field 'timeSelectPatientOpen'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the four fields that bind set, so none of them may be used until bind runs
    // again.
    target.xListView = null;
    target.timeSelectPatientImg = null;
    target.data_empty = null;
    target.timeSelectPatientOpen = null;
  }
}
