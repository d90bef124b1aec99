/*
 * Connects DetectionHosptailDetailActivity's annotated fields to the views of its inflated layout,
 * and clears them again. bind looks up each required id in source through the Finder, casts the
 * found view to the field's type and stores it on the target. The call-phone text and the map row
 * also get click listeners that forward to target.onClick. unbind drops every view reference that
 * bind set.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldeza.doctor.R;

public class DetectionHosptailDetailActivity$$ViewBinder<T extends DetectionHosptailDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that failure. castView fails the same way when the view is not of the field's
        // type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.hosptailIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hosptail_icon, "field 'hosptailIcon'"), R.id.hosptail_icon, "field 'hosptailIcon'");
        target.hosptailName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hosptail_name, "field 'hosptailName'"), R.id.hosptail_name, "field 'hosptailName'");
        target.pagerDetectionProjectHosptailGoMapText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pager_detection_project_hosptail_go_map_text, "field 'pagerDetectionProjectHosptailGoMapText'"), R.id.pager_detection_project_hosptail_go_map_text, "field 'pagerDetectionProjectHosptailGoMapText'");
        // One lookup serves both the field and the click handler, so the description names both
        // the field and onClick.
        View view = (View) finder.findRequiredView(source, R.id.pager_detection_project_hosptail_call_phone, "field 'pagerDetectionProjectHosptailCallPhone' and method 'onClick'");
        target.pagerDetectionProjectHosptailCallPhone = (TextView) finder.castView(view, R.id.pager_detection_project_hosptail_call_phone, "field 'pagerDetectionProjectHosptailCallPhone'");
        // A debouncing listener drops further clicks that arrive before the first has been let
        // through, so one quick double tap cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pager_detection_project_hosptail_go_map_ll, "field 'pagerDetectionProjectHosptailGoMapLl' and method 'onClick'");
        target.pagerDetectionProjectHosptailGoMapLl = (LinearLayout) finder.castView(view, R.id.pager_detection_project_hosptail_go_map_ll, "field 'pagerDetectionProjectHosptailGoMapLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released even while the activity object itself is
        // still referenced.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.hosptailIcon = null;
        target.hosptailName = null;
        target.pagerDetectionProjectHosptailGoMapText = null;
        target.pagerDetectionProjectHosptailCallPhone = null;
        target.pagerDetectionProjectHosptailGoMapLl = null;
    }
}
