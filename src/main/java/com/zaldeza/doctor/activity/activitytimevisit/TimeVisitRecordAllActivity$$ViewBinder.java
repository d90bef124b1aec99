/*
 * ButterKnife binder for TimeVisitRecordAllActivity: bind looks up three views in source and
 * stores them in the target's fields, then attaches a click handler to go_talk that forwards to
 * target.onClick. unbind clears only those three fields, and the click listener stays on the view.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;

import com.zaldeza.doctor.R;

public class TimeVisitRecordAllActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitytimevisit.TimeVisitRecordAllActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_vp_breed, "field 'home_vp_breed'");
    target.home_vp_breed = finder.castView(view, R.id.home_vp_breed, "field 'home_vp_breed'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.data_empty, "field 'data_empty'");
    target.data_empty = finder.castView(view, R.id.data_empty, "field 'data_empty'");
    // The go_talk view is looked up only to attach its listener and is not stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.go_talk, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.home_vp_breed = null;
    target.indicator = null;
    target.data_empty = null;
  }
}
