/*
 * Connects the hospital picker activity to its layout. It places five views in the activity's
 * fields and sends clicks from two of them, the area selector and the add-hospital button, to the
 * activity's onClick. bind looks up each required view by id, casts it into its field and attaches
 * the click listeners, and unbind sets the five fields back to null.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class SurfaceInspectionHosptailAllActivity$$ViewBinder<T extends SurfaceInspectionHosptailAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in the source, so a layout that lacks any of
    // these ids fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'");
    target.homeListView = finder.castView(view, R.id.homeListView, "field 'homeListView'");
    view = finder.findRequiredView(source, R.id.title_edittext, "field 'titleEdittext'");
    target.titleEdittext = finder.castView(view, R.id.title_edittext, "field 'titleEdittext'");
    view = finder.findRequiredView(source, R.id.date_empty_rl, "field 'dateEmptyRl'");
    target.dateEmptyRl = finder.castView(view, R.id.date_empty_rl, "field 'dateEmptyRl'");
    view = finder.findRequiredView(source, R.id.select_provice_and_area, "field 'select_provice_and_area' and method 'onClick'");
    target.select_provice_and_area = finder.castView(view, R.id.select_provice_and_area, "field 'select_provice_and_area'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound only for its click and no field holds it, which is why unbind has nothing
    // of it to clear.
    view = finder.findRequiredView(source, R.id.activity_surface_inspection_add_hosptail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ll = null;
    target.homeListView = null;
    target.titleEdittext = null;
    target.dateEmptyRl = null;
    target.select_provice_and_area = null;
  }
}
