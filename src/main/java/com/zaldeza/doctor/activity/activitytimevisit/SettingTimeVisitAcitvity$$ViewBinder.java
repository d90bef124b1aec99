/*
 * Connects a SettingTimeVisitAcitvity to its layout: bind finds each required view by id inside
 * source, casts two of them into selectTimeText and listview, and routes clicks on the save,
 * time-row and back views to the activity's single onClick. unbind clears the two fields, so the
 * activity no longer holds those views.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class SettingTimeVisitAcitvity$$ViewBinder<T extends SettingTimeVisitAcitvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.selectTimeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.select_time_text, "field 'selectTimeText'"), R.id.select_time_text, "field 'selectTimeText'");
        target.listview = (HomeListView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        ((View) finder.findRequiredView(source, R.id.save_time_visit, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.select_time_rl, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on their views.
        target.selectTimeText = null;
        target.listview = null;
    }
}
