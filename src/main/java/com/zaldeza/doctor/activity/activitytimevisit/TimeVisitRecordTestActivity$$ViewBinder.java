/*
 * Binds the activity's recycler view and refresh layout from the inflated view tree by resource
 * id, and clears both references on unbind. Each lookup is required, so a layout missing either id
 * fails binding with the quoted field name in the error.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldeza.doctor.R;

public class TimeVisitRecordTestActivity$$ViewBinder<T extends TimeVisitRecordTestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
