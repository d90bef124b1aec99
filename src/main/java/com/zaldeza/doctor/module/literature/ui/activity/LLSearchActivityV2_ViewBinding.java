/*
 * Connects LLSearchActivityV2's six annotated view fields to the views in its layout and clears
 * them again. The header views are not included, since the activity looks those up in its inflated
 * header.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * Holds the target until unbind; a null target marks the binding as cleared.
 */
public class LLSearchActivityV2_ViewBinding<T extends LLSearchActivityV2> implements Unbinder {
    protected T target;

    @UiThread
    public LLSearchActivityV2_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches the given root by id; a view that is absent or has another type
        // throws, naming the field.
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.expandlistview = Utils.findRequiredViewAsType(source, R.id.expandlistview, "field 'expandlistview'", ExpandableListView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.iv_search = null;
        target.titleview = null;
        target.expandlistview = null;
        target.rootlayout = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
