/*
 * Binds MineCollectAllActivity's tab indicator and ViewPager by id into its indicator and
 * viewPager fields. No click listeners are set.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.indicator.TabPageIndicator;

public class MineCollectAllActivity$$ViewBinder<T extends MineCollectAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Nulling both fields drops the activity's references to these views once the layout is torn
   * down.
   */
  @Override public void unbind(T target) {
    target.indicator = null;
    target.viewPager = null;
  }
}
