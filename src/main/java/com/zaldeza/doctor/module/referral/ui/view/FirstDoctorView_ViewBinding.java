/*
 * Fills FirstDoctorView's two annotated text fields from a source view and clears them again on
 * unbind. Each lookup requires the id to exist with the given type; otherwise it fails with an
 * error naming the quoted field.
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
public class FirstDoctorView_ViewBinding<T extends FirstDoctorView> implements Unbinder {
    protected T target;

    /**
     * @param target Target class for view binding
     * @param source Source on which the target is found
     */
    @UiThread
    public FirstDoctorView_ViewBinding(T target, View source) {
        this.target = target;

        target.tvFirstdoctorname = Utils.findRequiredViewAsType(source, R.id.tv_firstdoctorname, "field 'tvFirstdoctorname'", TextView.class);
        target.tvFirstdoctorhospital = Utils.findRequiredViewAsType(source, R.id.tv_firstdoctorhospital, "field 'tvFirstdoctorhospital'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works only once: a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFirstdoctorname = null;
        target.tvFirstdoctorhospital = null;

        // Clearing target here is what makes a later unbind throw.
        this.target = null;
    }
}
