/*
 * Binds HomeDrugWebActivity's views: it finds the required share layout and stores it in the
 * target's share field, and sends clicks on the share and collect buttons to the target's onClick
 * through debouncing listeners. unbind clears only the share field; the click listeners stay on
 * their views.
 */
package com.zaldeza.doctor.activity.activityhome;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class HomeDrugWebActivity$$ViewBinder<T extends  HomeDrugWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the layout lacks this id, naming the field in its
        // message.
        view = finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = (LinearLayout) finder.castView(view, R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.book_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                  target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.book_collect, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                 target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.share = null;
    }
}
