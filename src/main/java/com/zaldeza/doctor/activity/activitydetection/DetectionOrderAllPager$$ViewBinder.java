/*
 * Connects the pager's list and empty-state fields to the views with ids xListView and
 * date_empty_rl in the inflated layout, and clears both references again on unbind.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.XListView;

public class DetectionOrderAllPager$$ViewBinder<T extends com.zaldeza.doctor.activity.activitydetection.DetectionOrderAllPager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // without either view stops binding at once instead of leaving a null field.
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.xListView, "field 'mListView'"), R.id.xListView, "field 'mListView'");
    target.dateEmptyRl = finder.castView((View) finder.findRequiredView(source, R.id.date_empty_rl, "field 'dateEmptyRl'"), R.id.date_empty_rl, "field 'dateEmptyRl'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.dateEmptyRl = null;
  }
}
