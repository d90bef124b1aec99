/*
 * Looks up the required save view by its resource id and assigns it to the activity's save field
 * on bind; unbind sets that field back to null.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class MessageNoticeActivity$$ViewBinder<T extends MessageNoticeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.save = finder.castView((View) finder.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'");
    }

    @Override
    public void unbind(T target) {
        target.save = null;
    }
}
