/*
 * Binds the five text views of one consultation row in the patient list to the matching fields of
 * its view holder, and clears them again on unbind.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

/**
 * 内容Holder绑定
 */
public class ConsulationCenterPager$PatientAdapter$ViewHolder$$ViewBinder<T extends ConsulationCenterPager.PatientAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled by looking up its id under source and casting it to the field's type; a
     * missing id makes findRequiredView fail, with the quoted field name in the message.
     */
    @Override
    public void bind(ButterKnife.Finder finder,  final T target, Object source) {
        target.consultation_center_main_title = finder.castView(finder.findRequiredView(source, R.id.consultation_center_main_title, "field 'consultation_center_main_title'"), R.id.consultation_center_main_title, "field 'consultation_center_main_title'");
        target. consultation_center_time=finder.castView(finder.findRequiredView(source, R.id.consultation_center_time, "field 'consultation_center_time'"), R.id.consultation_center_time, "field 'consultation_center_time'");
        target. consultation_center_state=finder.castView(finder.findRequiredView(source, R.id.consultation_center_state, "field 'consultation_center_state'"), R.id.consultation_center_state, "field 'consultation_center_state'");
        target. consultation_center_main_des=finder.castView(finder.findRequiredView(source, R.id.consultation_center_main_des, "field 'consultation_center_main_des'"), R.id.consultation_center_main_des, "field 'consultation_center_main_des'");
        target. consultation_center_main_num=finder.castView(finder.findRequiredView(source, R.id.consultation_center_main_num, "field 'consultation_center_main_num'"), R.id.consultation_center_main_num, "field 'consultation_center_main_num'");
    }

    /**
     * Sets every field bound above back to null, so the holder stops referring to views that
     * belong to a layout it no longer uses.
     */
    @Override
    public void unbind(T target) {
        target. consultation_center_main_title=null;
        target. consultation_center_time=null;
        target. consultation_center_state=null;
        target. consultation_center_main_des=null;
        target. consultation_center_main_num=null;
    }
}
