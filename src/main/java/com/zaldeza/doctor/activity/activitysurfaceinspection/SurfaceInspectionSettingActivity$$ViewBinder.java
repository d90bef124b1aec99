/*
 * Finds the setting screen's views in the given source and stores three of them in the activity's
 * fields. It also routes clicks on four views (the open switch, back, save and add-hospital
 * buttons) to the activity's single onClick, which tells them apart by view id. bind must run
 * before the activity reads those fields, and unbind sets the three fields back to null.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class SurfaceInspectionSettingActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitysurfaceinspection.SurfaceInspectionSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_reason_edit, "field 'surfaceInspectionSettingReasonEdit'");
    target.surfaceInspectionSettingReasonEdit = finder.castView(view, R.id.surface_inspection_setting_reason_edit, "field 'surfaceInspectionSettingReasonEdit'");
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_listview, "field 'surfaceInspectionSettingListview'");
    target.surfaceInspectionSettingListview = finder.castView(view, R.id.surface_inspection_setting_listview, "field 'surfaceInspectionSettingListview'");
    // The switch both fills a field and gets a click listener, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_open_switch, "field 'surfaceInspectionSettingOpenSwitch' and method 'onClick'");
    target.surfaceInspectionSettingOpenSwitch = finder.castView(view, R.id.surface_inspection_setting_open_switch, "field 'surfaceInspectionSettingOpenSwitch'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The back button is only looked up to attach the listener, so no field is stored for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.surfaceInspectionSettingReasonEdit = null;
    target.surfaceInspectionSettingListview = null;
    target.surfaceInspectionSettingOpenSwitch = null;
  }
}
