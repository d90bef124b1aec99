/*
 * Connects HealthSelfRightPager's listview field to the R.id.listview view inside an inflated
 * layout, and sets it back to null on unbind, so the field is usable only between the two calls.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class HealthSelfRightPager$$ViewBinder<T extends HealthSelfRightPager>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
    }
}
