/*
 * Binds the four annotated view fields of ImageLookActivity from a source view and clears them
 * again in unbind. The constructor looks each view up by id and assigns it straight into the
 * activity's package-visible fields. unbind nulls those fields and then drops the target.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ImageLookActivity_ViewBinding<T extends ImageLookActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ImageLookActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the string names
        // the field in that error.
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleview = null;
        target.recyclerView = null;
        target.statusview = null;
        target.tvNum = null;

        this.target = null;
    }
}
