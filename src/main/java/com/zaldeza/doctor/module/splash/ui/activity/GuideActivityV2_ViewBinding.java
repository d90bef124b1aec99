/*
 * ButterKnife binder that looks up GuideActivityV2's four annotated views in a source view and
 * assigns them to its fields, then sets them to null on unbind.
 */
package com.zaldeza.doctor.module.splash.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaldeza.doctor.R;

public class GuideActivityV2_ViewBinding<T extends GuideActivityV2> implements Unbinder {
    protected T target;

    @UiThread
    public GuideActivityV2_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // of the requested type.
        target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvTohome = Utils.findRequiredViewAsType(source, R.id.tv_tohome, "field 'tvTohome'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bannerGuideContent = null;
        target.tvLogin = null;
        target.tvTohome = null;
        target.llBottom = null;

        this.target = null;
    }
}
