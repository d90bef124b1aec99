/*
 * Connects the add-hospital screen's layout to its activity. bind looks up each view by resource
 * id in source, casts it to the field's widget type and stores it on the target. For the five
 * clickable views, bind also installs a debouncing listener that forwards to the target's single
 * onClick. unbind later clears the stored fields. bind must run once the layout exists, because
 * every lookup is required.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class SurfaceInspectionAddHosptailActivity$$ViewBinder<T extends SurfaceInspectionAddHosptailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * T is bounded by the activity, so one binder also serves subclasses. The target parameter is
     * final so the anonymous listeners can capture it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result is used for its cast and, where
        // present, its listener before the next lookup reassigns it.
        View view;
        // findRequiredView fails with a message naming the field if the id is not found in source.
        // castView likewise reports that description if the view is not of the expected widget
        // type.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_text, "field 'surfaceInspectionSettingHosptailText'");
        target.surfaceInspectionSettingHosptailText = (TextView) finder.castView(view, R.id.surface_inspection_setting_hosptail_text, "field 'surfaceInspectionSettingHosptailText'");
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_address_edit, "field 'surfaceInspectionSettingAddressEdit'");
        target.surfaceInspectionSettingAddressEdit = (EditText) finder.castView(view, R.id.surface_inspection_setting_address_edit, "field 'surfaceInspectionSettingAddressEdit'");
        // The description names both the field and onClick because this view serves both, so a
        // failed lookup reports both uses.
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_add_btn, "field 'surfaceInspectionSettingHosptailAddBtn' and method 'onClick'");
        target.surfaceInspectionSettingHosptailAddBtn = (LinearLayout) finder.castView(view, R.id.surface_inspection_setting_hosptail_add_btn, "field 'surfaceInspectionSettingHosptailAddBtn'");
        // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so a
        // fast double tap reaches onClick only once. The listener is set on the looked-up view
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_hosptail_add_rl, "field 'surfaceInspectionSettingHosptailAddRl' and method 'onClick'");
        target.surfaceInspectionSettingHosptailAddRl = (RelativeLayout) finder.castView(view, R.id.surface_inspection_setting_hosptail_add_rl, "field 'surfaceInspectionSettingHosptailAddRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_money_edit, "field 'surfaceInspectionSettingMoneyEdit'");
        target.surfaceInspectionSettingMoneyEdit = (EditText) finder.castView(view, R.id.surface_inspection_setting_money_edit, "field 'surfaceInspectionSettingMoneyEdit'");
        view = (View) finder.findRequiredView(source, R.id.surface_inspection_setting_number_edit, "field 'surfaceInspectionSettingNumberEdit'");
        target.surfaceInspectionSettingNumberEdit = (EditText) finder.castView(view, R.id.surface_inspection_setting_number_edit, "field 'surfaceInspectionSettingNumberEdit'");
        view = (View) finder.findRequiredView(source, R.id.doctor_commint, "field 'doctorCommint' and method 'onClick'");
        target.doctorCommint = (Button) finder.castView(view, R.id.doctor_commint, "field 'doctorCommint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This field keeps its underscore name, which must match the activity's field exactly.
        view = (View) finder.findRequiredView(source, R.id.setting_paiban, "field 'setting_paiban' and method 'onClick'");
        target.setting_paiban = (RelativeLayout) finder.castView(view, R.id.setting_paiban, "field 'setting_paiban'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view is looked up only to attach its listener. No field holds it, which is why
        // unbind has no entry for it.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls every stored view field so the target no longer references those views. The listeners
     * stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.surfaceInspectionSettingHosptailText = null;
        target.surfaceInspectionSettingAddressEdit = null;
        target.surfaceInspectionSettingHosptailAddBtn = null;
        target.surfaceInspectionSettingHosptailAddRl = null;
        target.surfaceInspectionSettingMoneyEdit = null;
        target.surfaceInspectionSettingNumberEdit = null;
        target.doctorCommint = null;
        target.setting_paiban=null;
    }
}
