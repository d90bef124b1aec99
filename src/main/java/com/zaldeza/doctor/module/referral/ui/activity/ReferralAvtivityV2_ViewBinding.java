/*
 * Binds the views of a ReferralAvtivityV2 to its fields by looking up each id under a source view,
 * and clears those fields again on unbind. The constructor needs a layout that holds all five ids,
 * because every lookup is required. unbind then nulls the same fields and drops the target, so
 * each binding can be undone only once.
 */
package com.zaldeza.doctor.module.referral.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ReferralAvtivityV2_ViewBinding<T extends ReferralAvtivityV2> implements Unbinder {
    protected T target;

    @UiThread
    public ReferralAvtivityV2_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent or the view is not of the given class.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.statusview = null;
        target.titleview = null;
        target.rootlayout = null;
        target.smartrefreshlayout = null;

        this.target = null;
    }
}
