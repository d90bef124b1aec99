/*
 * Assigns OrderInfoView's number and time text fields from the source view and nulls them on
 * unbind. A missing id or a wrong view type makes the lookup fail, with the quoted field named in
 * the error.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

/**
 * Provides unbinding from butter knife
 */
public class OrderInfoView_ViewBinding<T extends OrderInfoView> implements Unbinder {
    protected T target;

    /**
     * @param target Target class for view binding
     * @param source Source on which the target is found
     */
    @UiThread
    public OrderInfoView_ViewBinding(T target, View source) {
        this.target = target;

        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
        target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOrdernum = null;
        target.tvOrdertime = null;

        // Clearing target here is what the check above detects on the next call.
        this.target = null;
    }
}
