/*
 * Binds LLBirthFragment's four view fields from the inflated layout and clears them again.
 * ButterKnife.bind in the fragment's onCreateView returns this Unbinder, and onDestroyView calls
 * unbind on it.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class LLBirthFragment_ViewBinding<T extends LLBirthFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LLBirthFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type, so the layout must hold all four views.
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'linearLayout'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding throws, so each binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMsg = null;
        target.recyclerview = null;
        target.linearLayout = null;
        target.image = null;

        // Dropping the target leaves the fragment free to be collected and marks this binding as
        // spent.
        this.target = null;
    }
}
