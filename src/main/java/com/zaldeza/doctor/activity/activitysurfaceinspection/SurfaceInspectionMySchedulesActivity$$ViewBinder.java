/*
 * Connects the schedules screen to its layout. bind looks up three required views by id, casts
 * them into the target's fields, and gives the two action views debounced click listeners that
 * forward to the target's onClick. unbind clears those three fields but leaves the listeners on
 * the views.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class SurfaceInspectionMySchedulesActivity$$ViewBinder<T extends SurfaceInspectionMySchedulesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and its message names the quoted
   * field or method, so all five ids must exist.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.homeListView = (HomeListView) finder.castView((View) finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'"), R.id.homeListView, "field 'homeListView'");
    target.data_empty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.data_empty, "field 'data_empty'"), R.id.data_empty, "field 'data_empty'");
    target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    // Both listeners call the same onClick, which tells the two views apart by id; the shared view
    // variable is only reassigned between them.
    view = (View) finder.findRequiredView(source, R.id.surface_inspection_schedules_add_hosptail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.homeListView = null;
    target.data_empty = null;
    target.scrollView = null;
  }
}
