/*
 * Connects SearchActivity's annotated view fields to the views in a given root, and later clears
 * them. The constructor looks up each id and assigns the result directly to the activity's
 * package-visible fields. unbind nulls those fields and the stored target so a finished activity
 * holds no view references.
 */
package com.zaldeza.doctor.module.basemodule.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType throws if an id is absent or its view is not the expected class. The
     * quoted field name appears in that error.
     */
    @UiThread
    public SearchActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
        target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
        target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    /**
     * A second call finds target null and throws instead of silently clearing nothing.
     */
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.statusview = null;
        target.llBack = null;
        target.titleEdittext = null;
        target.deleteSearch = null;
        target.cancle = null;
        target.llContent = null;
        this.target = null;
    }
}
