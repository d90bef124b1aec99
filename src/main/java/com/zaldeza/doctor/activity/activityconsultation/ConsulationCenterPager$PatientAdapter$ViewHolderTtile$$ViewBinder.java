/*
 * Binds the title row's embedded list, text block, empty-state layout and title frame to the title
 * view holder, and releases them on unbind.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

/**
 * 标题栏Holder绑定
 */
public class ConsulationCenterPager$PatientAdapter$ViewHolderTtile$$ViewBinder<T extends ConsulationCenterPager.PatientAdapter.ViewHolderTtile> implements
        ButterKnife.ViewBinder<T> {
    /**
     * The four lookups are all required, so the title layout must contain each id, or binding
     * fails and names the missing field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.homeListView = finder.castView(finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'"), R.id.homeListView, "field 'homeListView'");
        target.textview = finder.castView(finder.findRequiredView(source, R.id.textview, "field 'textview'"),R.id.textview, "field 'textview'");
        target.consultation_center_empty = finder.castView(finder.findRequiredView(source, R.id.consultation_center_empty, "field 'consultation_center_empty'"),R.id.consultation_center_empty, "field 'consultation_center_empty'");
        target.title_fragment = finder.castView(finder.findRequiredView(source, R.id.title_fragment, "field 'title_fragment'"), R.id.title_fragment, "field 'title_fragment'");
    }

    /**
     * Nulls the same four fields that bind filled, so the title holder stops holding on to those
     * views.
     */
    @Override
    public void unbind(T target) {
        target.homeListView = null;
        target.textview = null;
        target.consultation_center_empty = null;
        target.title_fragment = null;

    }
}
