/*
 * Binds the two TextViews of one schedule-list row onto a HosptailAdapter.ViewHolder when the
 * holder's constructor calls ButterKnife.bind, and nulls both on unbind. A missing id, or a view
 * that is not a TextView, makes bind fail with the quoted field name.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class SurfaceInspectionStopWorkActivity$HosptailAdapter$ViewHolder$$ViewBinder<T extends SurfaceInspectionStopWorkActivity.HosptailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hosptail_name, "field 'hosptailName'");
    target.hosptailName = finder.castView(view, R.id.hosptail_name, "field 'hosptailName'");
    view = finder.findRequiredView(source, R.id.hosptail_time, "field 'hosptailTime'");
    target.hosptailTime = finder.castView(view, R.id.hosptail_time, "field 'hosptailTime'");
  }

  @Override
  public void unbind(T target) {
    target.hosptailName = null;
    target.hosptailTime = null;
  }
}
