/*
 * Assigns MessageFragmentV4's four bound view fields from the inflated layout by id and clears
 * them again in unbind.
 */
package com.zaldeza.doctor.module.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MessageFragmentV4_ViewBinding<T extends MessageFragmentV4> implements Unbinder {
    protected T target;

    @UiThread
    public MessageFragmentV4_ViewBinding(T target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // statusview is fetched with the untyped lookup because its field is declared as a plain
        // View.
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here, since the first call nulls target last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleview = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.statusview = null;

        this.target = null;
    }
}
