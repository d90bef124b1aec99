/*
 * Binds the six annotated view fields of PictrueLookActivity from a source view and clears them
 * again in unbind. The constructor assigns each required view, type-checked by
 * Utils.findRequiredViewAsType, directly into the activity's fields. unbind nulls the same fields
 * and then the target, so the binding cannot be reused.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PictrueLookActivity_ViewBinding<T extends PictrueLookActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PictrueLookActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in field order. The first missing or mistyped view throws, naming its field,
        // and the fields after it stay unassigned.
        target.bigImgVp = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'bigImgVp'", ViewPager.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAllnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bigImgVp = null;
        target.statusview = null;
        target.ivDelete = null;
        target.titleview = null;
        target.tvNum = null;
        target.tvAllnum = null;

        // Clearing target last is what makes a later unbind call hit the check above.
        this.target = null;
    }
}
