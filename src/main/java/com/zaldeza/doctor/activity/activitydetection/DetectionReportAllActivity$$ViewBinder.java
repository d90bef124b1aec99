/*
 * Binds the report list RecyclerView of a DetectionReportAllActivity by id and fails if the view
 * is absent. unbind clears the field, so the activity no longer holds the view.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class DetectionReportAllActivity$$ViewBinder<T extends DetectionReportAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
