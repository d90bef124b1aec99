package com.zaldeza.doctor.module.referral.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.basecommon.widget.UTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * Binds the activity's annotated view fields to views found by id in the given source view.
 */
public class OnlinereferralActivity_ViewBinding<T extends OnlinereferralActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OnlinereferralActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view, so every one of these ids
        // must exist in the activity layout.
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.utablayout = Utils.findRequiredViewAsType(source, R.id.utablayout, "field 'utablayout'", UTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are set to null so the activity no longer holds its views after unbinding.
        target.statusview = null;
        target.titleview = null;
        target.ivAdd = null;
        target.utablayout = null;
        target.viewpager = null;
        target.rootlayout = null;

        this.target = null;
    }
}
