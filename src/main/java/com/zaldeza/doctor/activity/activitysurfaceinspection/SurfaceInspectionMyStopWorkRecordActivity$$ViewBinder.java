/*
 * Places the activity's two required views, the empty-state layout and the XListView, into its
 * fields by id, and clears both fields in unbind. No click listeners are attached here.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class SurfaceInspectionMyStopWorkRecordActivity$$ViewBinder<T extends SurfaceInspectionMyStopWorkRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_empty, "field 'data_empty'");
    target.data_empty = finder.castView(view, R.id.data_empty, "field 'data_empty'");
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
  }

  @Override
  public void unbind(T target) {
    target.data_empty = null;
    target.xListView = null;
  }
}
