/*
 * Binds the views of the detection project detail screen to fields of the activity, wires three
 * views to its single onClick handler, and later clears those fields again. bind looks up each id
 * in the source through the ButterKnife finder, casts the view to the field's type and stores it
 * on the target. unbind undoes only the field assignments, so it only makes sense after bind has
 * run.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class DetectionProjectDetailActivity$$ViewBinder<T extends DetectionProjectDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is stored on the target or given its
        // listener before the next lookup replaces it.
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field or method in that error.
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_projcet_name, "field 'detectonProjectDetailProjcetName'");
        target.detectonProjectDetailProjcetName = (TextView) finder.castView(view, R.id.detecton_project_detail_projcet_name, "field 'detectonProjectDetailProjcetName'");
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_projcet_detail, "field 'detectonProjectDetailProjcetDetail'");
        target.detectonProjectDetailProjcetDetail = (TextView) finder.castView(view, R.id.detecton_project_detail_projcet_detail, "field 'detectonProjectDetailProjcetDetail'");
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_hosptail_name, "field 'detectonProjectDetailHosptailName'");
        target.detectonProjectDetailHosptailName = (TextView) finder.castView(view, R.id.detecton_project_detail_hosptail_name, "field 'detectonProjectDetailHosptailName'");
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_hosptail_rl, "field 'detectonProjectDetailHosptailRl'");
        target.detectonProjectDetailHosptailRl = (RelativeLayout) finder.castView(view, R.id.detecton_project_detail_hosptail_rl, "field 'detectonProjectDetailHosptailRl'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_money, "field 'detectonProjectDetailMoney'");
        target.detectonProjectDetailMoney = (TextView) finder.castView(view, R.id.detecton_project_detail_money, "field 'detectonProjectDetailMoney'");
        // This view both fills a field and gets a listener, so its description names the field and
        // the onClick method together.
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_go_please, "field 'detecton_project_detail_go_please' and method 'onClick'");
        target.detecton_project_detail_go_please = (TextView) finder.castView(view, R.id.detecton_project_detail_go_please, "field 'detecton_project_detail_go_please'");
        // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
        // double tap calls onClick only once; p0 is the clicked view, which onClick tells apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_hosptail_ohter, "field 'detecton_project_detail_hosptail_ohter' and method 'onClick'");
        target.detecton_project_detail_hosptail_ohter = (TextView) finder.castView(view, R.id.detecton_project_detail_hosptail_ohter, "field 'detecton_project_detail_hosptail_ohter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The consult view has no field on the activity; it is looked up only to attach the
        // listener, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.detecton_project_detail_go_talk, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled so the activity no longer holds the views; the
        // listeners attached in bind are not removed here.
        target.detectonProjectDetailProjcetName = null;
        target.detectonProjectDetailProjcetDetail = null;
        target.detectonProjectDetailHosptailName = null;
        target.detectonProjectDetailHosptailRl = null;
        target.viewPager = null;
        target.detectonProjectDetailMoney = null;
        target.detecton_project_detail_go_please = null;
        target.detecton_project_detail_hosptail_ohter = null;
    }
}
