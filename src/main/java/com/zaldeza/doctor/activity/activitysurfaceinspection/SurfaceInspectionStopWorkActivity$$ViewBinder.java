/*
 * Connects the activity's annotated fields and click handling to its inflated layout. bind looks
 * up each view by resource id through the Finder, casts it to the field's declared type and stores
 * it on the target. Six of the views also get a click listener, and every listener forwards to the
 * target's one onClick(View), which switches on the view id. The back view gets a listener but is
 * never stored. unbind nulls the eleven stored fields, so after it runs, code that reads them sees
 * null.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class SurfaceInspectionStopWorkActivity$$ViewBinder<T extends SurfaceInspectionStopWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so every view bound here must exist
    // in the layout. The quoted description only feeds that error message.
    view = finder.findRequiredView(source, R.id.surface_stop_work_edit, "field 'surfaceStopWorkEdit'");
    // castView casts the found view to the field's declared type, and the same description names
    // the field if the cast fails.
    target.surfaceStopWorkEdit = finder.castView(view, R.id.surface_stop_work_edit, "field 'surfaceStopWorkEdit'");
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_start_text, "field 'surfaceInspectionSchedulesStopWorkTimeStartText'");
    target.surfaceInspectionSchedulesStopWorkTimeStartText = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_start_text, "field 'surfaceInspectionSchedulesStopWorkTimeStartText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_end_text, "field 'surfaceInspectionSchedulesStopWorkTimeEndText'");
    target.surfaceInspectionSchedulesStopWorkTimeEndText = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_end_text, "field 'surfaceInspectionSchedulesStopWorkTimeEndText'");
    // This description names both the field and onClick because this view is stored and also given
    // a click listener.
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_start, "field 'surfaceInspectionSchedulesStopWorkTimeStart' and method 'onClick'");
    target.surfaceInspectionSchedulesStopWorkTimeStart = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_start, "field 'surfaceInspectionSchedulesStopWorkTimeStart'");
    // DebouncingOnClickListener drops a second click that arrives before its re-enable runs on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_end, "field 'surfaceInspectionSchedulesStopWorkTimeEnd' and method 'onClick'");
    target.surfaceInspectionSchedulesStopWorkTimeEnd = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_end, "field 'surfaceInspectionSchedulesStopWorkTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_update, "field 'surfaceInspectionStopWorkUpdate' and method 'onClick'");
    target.surfaceInspectionStopWorkUpdate = finder.castView(view, R.id.surface_inspection_stop_work_update, "field 'surfaceInspectionStopWorkUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_cancel, "field 'surfaceInspectionStopWorkCancel' and method 'onClick'");
    target.surfaceInspectionStopWorkCancel = finder.castView(view, R.id.surface_inspection_stop_work_cancel, "field 'surfaceInspectionStopWorkCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_add_btn, "field 'surfaceInspectionSettingHosptailAddBtn' and method 'onClick'");
    target.surfaceInspectionSettingHosptailAddBtn = finder.castView(view, R.id.surface_inspection_setting_hosptail_add_btn, "field 'surfaceInspectionSettingHosptailAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_comint_ll, "field 'surface_inspection_stop_work_comint_ll'");
    target.surface_inspection_stop_work_comint_ll = finder.castView(view, R.id.surface_inspection_stop_work_comint_ll, "field 'surface_inspection_stop_work_comint_ll'");
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_des, "field 'surfaceInspectionStopWorkDes'");
    target.surfaceInspectionStopWorkDes = finder.castView(view, R.id.surface_inspection_stop_work_des, "field 'surfaceInspectionStopWorkDes'");
    view = finder.findRequiredView(source, R.id.surface_stop_work_state, "field 'surfaceStopWorkState'");
    target.surfaceStopWorkState = finder.castView(view, R.id.surface_stop_work_state, "field 'surfaceStopWorkState'");
    // back is bound only for its click and no field receives it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the click listeners set during bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.surfaceStopWorkEdit = null;
    target.surfaceInspectionSchedulesStopWorkTimeStartText = null;
    target.surfaceInspectionSchedulesStopWorkTimeEndText = null;
    target.surfaceInspectionSchedulesStopWorkTimeStart = null;
    target.surfaceInspectionSchedulesStopWorkTimeEnd = null;
    target.surfaceInspectionStopWorkUpdate = null;
    target.surfaceInspectionStopWorkCancel = null;
    target.surfaceInspectionSettingHosptailAddBtn = null;
    target.surface_inspection_stop_work_comint_ll = null;
    target.surfaceInspectionStopWorkDes = null;
    target.surfaceStopWorkState = null;
  }
}
