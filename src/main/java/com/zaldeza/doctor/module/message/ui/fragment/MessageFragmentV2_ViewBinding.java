/*
 * Assigns MessageFragmentV2's view fields from the inflated layout by resource id, and unbind
 * later drops those references. The constructor fills six fields; unbind nulls the same six and
 * then clears target so a second call can be detected.
 */
package com.zaldeza.doctor.module.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MessageFragmentV2_ViewBinding<T extends MessageFragmentV2> implements Unbinder {
    protected T target;

    @UiThread
    public MessageFragmentV2_ViewBinding(T target, View source) {
        this.target = target;

        // Each description string names the field so a missing or wrongly typed view can be
        // reported against it; the AsType lookups also cast to the declared class.
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.swiperecycleview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'swiperecycleview'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.tvIsread = Utils.findRequiredViewAsType(source,R.id.tv_isread,"field 'tvIsread'",TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source,R.id.rootlayout,"field 'rootLayout'",RootLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleview = null;
        target.swiperecycleview = null;
        target.refreshLayout = null;
        target.statusview = null;
        target.tvIsread = null;
        target.rootLayout = null;

        this.target = null;
    }
}
