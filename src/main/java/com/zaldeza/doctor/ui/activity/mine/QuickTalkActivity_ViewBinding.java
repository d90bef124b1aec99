/*
 * Fills the three view fields of a QuickTalkActivity by id lookup under source and nulls them in
 * unbind, which is allowed once per instance.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class QuickTalkActivity_ViewBinding<T extends QuickTalkActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QuickTalkActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        // Fails with an error naming ivAdd if iv_add is absent or is not an ImageView.
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeat unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.titleview = null;
        target.ivAdd = null;

        this.target = null;
    }
}
