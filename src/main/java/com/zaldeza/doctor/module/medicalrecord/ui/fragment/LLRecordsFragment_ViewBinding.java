/*
 * Binds LLRecordsFragment's six view fields, including the list, the two sort labels, the
 * RootLayout and the SmartRefreshLayout, from the inflated layout. ButterKnife.bind in the
 * fragment's onCreateView returns this Unbinder, and onDestroyView calls unbind, which nulls the
 * fields again.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class LLRecordsFragment_ViewBinding<T extends LLRecordsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LLRecordsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so fragment_llrecords must hold all six views with these types.
        target.recyclerviewa = Utils.findRequiredViewAsType(source, R.id.recyclerviewa, "field 'recyclerviewa'", RecyclerView.class);
        target.tvFast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tvFast'", TextView.class);
        target.tvNearFuture = Utils.findRequiredViewAsType(source, R.id.tv_near_future, "field 'tvNearFuture'", TextView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.llRecords = Utils.findRequiredViewAsType(source, R.id.ll_records, "field 'llRecords'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException, so the fragment must call it only once per
        // bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerviewa = null;
        target.tvFast = null;
        target.tvNearFuture = null;
        target.rootlayout = null;
        target.smartrefreshlayout = null;
        // After this, llRecords is null; the fragment's reply callback checks it to drop replies
        // that arrive after the view is destroyed.
        target.llRecords = null;

        // Clearing the target lets the fragment be collected and marks the binding as used.
        this.target = null;
    }
}
