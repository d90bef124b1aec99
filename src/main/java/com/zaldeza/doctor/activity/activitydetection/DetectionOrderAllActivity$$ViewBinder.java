/*
 * In bind, assigns DetectionOrderAllActivity's tab indicator and view pager from the inflated
 * layout, failing when either id is missing or has the wrong type. unbind sets both fields back to
 * null.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.indicator.TabPageIndicator;

public class DetectionOrderAllActivity$$ViewBinder<T extends DetectionOrderAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.indicator = (TabPageIndicator) finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.indicator = null;
        target.viewPager = null;
    }
}
