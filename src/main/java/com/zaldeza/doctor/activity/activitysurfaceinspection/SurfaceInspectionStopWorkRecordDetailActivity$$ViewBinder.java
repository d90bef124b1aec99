/*
 * Connects the four text views of the stop-work detail screen to their activity fields by id, and
 * unbind clears them again. No click handling is set up, so binding only gives initView the views
 * it fills.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class SurfaceInspectionStopWorkRecordDetailActivity$$ViewBinder<T extends SurfaceInspectionStopWorkRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind fail with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_detail_hosptail, "field 'surfaceInspectionStopWorkDetailHosptail'");
    target.surfaceInspectionStopWorkDetailHosptail = finder.castView(view, R.id.surface_inspection_stop_work_detail_hosptail, "field 'surfaceInspectionStopWorkDetailHosptail'");
    view = finder.findRequiredView(source, R.id.surface_inspection_stop_work_detail_reason, "field 'surfaceInspectionStopWorkDetailReason'");
    target.surfaceInspectionStopWorkDetailReason = finder.castView(view, R.id.surface_inspection_stop_work_detail_reason, "field 'surfaceInspectionStopWorkDetailReason'");
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_start_text, "field 'surfaceInspectionSchedulesStopWorkTimeStartText'");
    target.surfaceInspectionSchedulesStopWorkTimeStartText = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_start_text, "field 'surfaceInspectionSchedulesStopWorkTimeStartText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_schedules_stop_work_time_end_text, "field 'surfaceInspectionSchedulesStopWorkTimeEndText'");
    target.surfaceInspectionSchedulesStopWorkTimeEndText = finder.castView(view, R.id.surface_inspection_schedules_stop_work_time_end_text, "field 'surfaceInspectionSchedulesStopWorkTimeEndText'");
  }

  /**
   * After this, initView or any later code touching these four fields would hit a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.surfaceInspectionStopWorkDetailHosptail = null;
    target.surfaceInspectionStopWorkDetailReason = null;
    target.surfaceInspectionSchedulesStopWorkTimeStartText = null;
    target.surfaceInspectionSchedulesStopWorkTimeEndText = null;
  }
}
