/*
 * Connects TimeVisitDetailActivity's layout to its fields. bind looks up each required view by id
 * in source, casts it to the field's type and stores it on target. It also routes the save
 * button's clicks to target.onClick. unbind clears the same four fields so the views are no longer
 * held.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class TimeVisitDetailActivity$$ViewBinder<T extends TimeVisitDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the click listener. The description string is what
        // ButterKnife reports if the view is absent from the layout.
        view = finder.findRequiredView(source, R.id.save_time_visit, "field 'save_time_visit' and method 'onClick'");
        target.save_time_visit = finder.castView(view, R.id.save_time_visit, "field 'save_time_visit'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

         target.visit_time_type = finder.castView(finder.findRequiredView(source, R.id.visit_time_type, "field 'visit_time_type'"),
                R.id.visit_time_type, "field 'visit_time_type'");

         target.selectTimeText = finder.castView(finder.findRequiredView(source, R.id.select_time_text, "field 'selectTimeText'"),
                R.id.select_time_text, "field 'selectTimeText'");

         target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview,
                "field 'listview'");

    }

    @Override
    public void unbind(T target) {
        target.save_time_visit = null;
        target.visit_time_type = null;
        target.selectTimeText = null;
        target.listview = null;

    }

}
