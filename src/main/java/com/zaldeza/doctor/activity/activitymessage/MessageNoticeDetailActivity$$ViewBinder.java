/*
 * Wires the four notice text views to the detail activity's fields by resource id and routes taps
 * on the save view to its onClick method.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MessageNoticeDetailActivity$$ViewBinder<T extends MessageNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.messageNoticeDes = finder.castView((View) finder.findRequiredView(source, R.id.message_notice_des, "field 'messageNoticeDes'"), R.id.message_notice_des, "field 'messageNoticeDes'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.messageNoticeTitle = finder.castView((View) finder.findRequiredView(source, R.id.message_notice_title, "field 'messageNoticeTitle'"), R.id.message_notice_title, "field 'messageNoticeTitle'");
        target.messageNoticeTime = finder.castView((View) finder.findRequiredView(source, R.id.message_notice_time, "field 'messageNoticeTime'"), R.id.message_notice_time, "field 'messageNoticeTime'");
        View view;
        view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
        // ButterKnife's debouncing listener drops taps that follow too closely on an earlier one,
        // so a quick double press gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    /**
     * Clears only the four view fields; the click listener set on save stays attached to that
     * view.
     */
    @Override
    public void unbind(T target) {
        target.messageNoticeDes = null;
        target.title = null;
        target.messageNoticeTitle = null;
        target.messageNoticeTime = null;
    }
}
