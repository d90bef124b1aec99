/*
 * Connects the schedule-setting activity's views to its fields and routes its clicks. bind looks
 * up each view id in the given source and casts it into the matching field on the target. For the
 * four period views and for the back and add buttons, it also attaches a DebouncingOnClickListener
 * that forwards to target.onClick, so all of these clicks end up in that method's one switch.
 * unbind clears the twelve view fields but leaves the click listeners on the views. bind must run
 * before the activity reads any of these fields.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.haibin.calendarview.CalendarView;
import com.zaldeza.doctor.R;

public class SurfaceInspectionSettingSchedulesActivity$$ViewBinder<T extends SurfaceInspectionSettingSchedulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so every id
    // looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.calendarView, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.title_time, "field 'titleTime'");
    target.titleTime = finder.castView(view, R.id.title_time, "field 'titleTime'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_year_month, "field 'tvYearMonth'");
    target.tvYearMonth = finder.castView(view, R.id.tv_year_month, "field 'tvYearMonth'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.tv_hosptail, "field 'tvHosptail'");
    target.tvHosptail = finder.castView(view, R.id.tv_hosptail, "field 'tvHosptail'");
    // The description names both the field and the onClick method, because this view is stored on
    // the target and also gets a click listener.
    view = finder.findRequiredView(source, R.id.home_request_1, "field 'homeRequest1' and method 'onClick'");
    target.homeRequest1 = finder.castView(view, R.id.home_request_1, "field 'homeRequest1'");
    // The debouncing wrapper keeps quick repeated taps from each reaching onClick, which matters
    // because every period tap can post a schedule request to the server.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_2, "field 'homeRequest2' and method 'onClick'");
    target.homeRequest2 = finder.castView(view, R.id.home_request_2, "field 'homeRequest2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_3, "field 'homeRequest3' and method 'onClick'");
    target.homeRequest3 = finder.castView(view, R.id.home_request_3, "field 'homeRequest3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_request_4, "field 'homeRequest4' and method 'onClick'");
    target.homeRequest4 = finder.castView(view, R.id.home_request_4, "field 'homeRequest4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_time_ll, "field 'select_time_ll'");
    target.select_time_ll = finder.castView(view, R.id.select_time_ll, "field 'select_time_ll'");
    view = finder.findRequiredView(source, R.id.select_time_empty, "field 'select_time_empty'");
    target.select_time_empty = finder.castView(view, R.id.select_time_empty, "field 'select_time_empty'");
    // The back button and the add button only get click listeners and are never stored on the
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_add_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs, any target method that touches these fields, such as updateDateDisplay or
   * selectPeriod, fails with a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mCalendarView = null;
    target.titleTime = null;
    target.tvDay = null;
    target.tvYearMonth = null;
    target.tvWeek = null;
    target.tvHosptail = null;
    target.homeRequest1 = null;
    target.homeRequest2 = null;
    target.homeRequest3 = null;
    target.homeRequest4 = null;
    target.select_time_ll = null;
    target.select_time_empty = null;
  }
}
