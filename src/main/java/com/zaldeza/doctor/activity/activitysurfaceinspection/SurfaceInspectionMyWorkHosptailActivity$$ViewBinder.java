/*
 * Binds the hosting activity's hospital list view, empty-state layout and save button to the views
 * of its layout, and clears the two view fields again on unbind. Each required view is looked up
 * by id and cast to the field's type. The description string names the field or method, for use in
 * the error raised when a view is missing.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class SurfaceInspectionMyWorkHosptailActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitysurfaceinspection.SurfaceInspectionMyWorkHosptailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_listview, "field 'surfaceInspectionSettingListview'");
    target.surfaceInspectionSettingListview = (HomeListView) finder.castView(view, R.id.surface_inspection_setting_listview, "field 'surfaceInspectionSettingListview'");
    view = (View) finder.findRequiredView(source, R.id.data_empty, "field 'data_empty'");
    target.data_empty = (RelativeLayout) finder.castView(view, R.id.data_empty, "field 'data_empty'");
    view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_save, "method 'onClick'");
    // The debouncing listener drops repeat taps that arrive before the current click has been
    // handled, and passes the accepted click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two bound fields are reset; the click listener stays on the save button's view.
    target.surfaceInspectionSettingListview = null;
    target.data_empty = null;
  }
}
