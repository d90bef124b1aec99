/*
 * Copies view references from an inflated history row into the fields of
 * PatientHistoryAdapter.ViewHolder, and clears them again. bind looks up each of the 19 views by
 * resource id under source and casts it to the type of its field. unbind sets the same 19 fields
 * back to null. ButterKnife.bind(this, view) in the ViewHolder constructor leads here, so every
 * field is filled before getView first reads it. A row layout that lacks any of these ids stops
 * binding with an exception.
 */
package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

/**
 * The type bound T lets the same binder serve ViewHolder or any subclass of it. Every field
 * written here must stay non-private on the holder for these direct assignments to compile.
 */
public class PatientDianoseFragment$PatientHistoryAdapter$ViewHolder$$ViewBinder<T extends PatientDianoseFragment.PatientHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup; castView consumes each value before the next
        // findRequiredView overwrites it.
        View view;
        // The quoted string names the target field and serves only to describe the failure when
        // the id is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.patient_history_title_text, "field 'patientHistoryTitleText'");
        target.patientHistoryTitleText = finder.castView(view, R.id.patient_history_title_text, "field 'patientHistoryTitleText'");
        view = finder.findRequiredView(source, R.id.patient_history_title_time_text, "field 'patientHistoryTitleTimeText'");
        target.patientHistoryTitleTimeText = finder.castView(view, R.id.patient_history_title_time_text, "field 'patientHistoryTitleTimeText'");
        view = finder.findRequiredView(source, R.id.patient_history_zhusu_text, "field 'patientHistoryZhusuText'");
        target.patientHistoryZhusuText = finder.castView(view, R.id.patient_history_zhusu_text, "field 'patientHistoryZhusuText'");
        view = finder.findRequiredView(source, R.id.patient_history_yujing_text, "field 'patientHistoryYujingText'");
        target.patientHistoryYujingText = finder.castView(view, R.id.patient_history_yujing_text, "field 'patientHistoryYujingText'");
        view = finder.findRequiredView(source, R.id.patient_history_tai_text, "field 'patientHistoryTaiText'");
        target.patientHistoryTaiText = finder.castView(view, R.id.patient_history_tai_text, "field 'patientHistoryTaiText'");
        view = finder.findRequiredView(source, R.id.patient_history_yuhcan_text, "field 'patientHistoryYuhcanText'");
        target.patientHistoryYuhcanText = finder.castView(view, R.id.patient_history_yuhcan_text, "field 'patientHistoryYuhcanText'");
        // Both listview and selectImageGridview are cast to HomeListView, so the layout must use
        // that view class at these two ids rather than a plain ListView or GridView.
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.patient_history_other_text, "field 'patient_history_other_text'");
        target.patient_history_other_text = finder.castView(view, R.id.patient_history_other_text, "field 'patient_history_other_text'");
        view = finder.findRequiredView(source, R.id.patient_history_bingshi_text, "field 'patientHistoryBingshiText'");
        target.patientHistoryBingshiText = finder.castView(view, R.id.patient_history_bingshi_text, "field 'patientHistoryBingshiText'");
        view = finder.findRequiredView(source, R.id.select_image_gridview, "field 'selectImageGridview'");
        target.selectImageGridview = finder.castView(view, R.id.select_image_gridview, "field 'selectImageGridview'");
        view = finder.findRequiredView(source, R.id.patient_history_baogao_ll, "field 'patientHistoryBaogaoLl'");
        target.patientHistoryBaogaoLl = finder.castView(view, R.id.patient_history_baogao_ll, "field 'patientHistoryBaogaoLl'");
        view = finder.findRequiredView(source, R.id.patient_history_zhusu_ll, "field 'patient_history_zhusu_ll'");
        target.patient_history_zhusu_ll = finder.castView(view, R.id.patient_history_zhusu_ll, "field 'patient_history_zhusu_ll'");
        // The container views, whose ids end in _ll, are bound as well as their texts, because
        // getView shows and hides whole sections through them.
        view = finder.findRequiredView(source, R.id.patient_history_zhenduan_ll, "field 'patient_history_zhenduan_ll'");
        target.patient_history_zhenduan_ll = finder.castView(view, R.id.patient_history_zhenduan_ll, "field 'patient_history_zhenduan_ll'");
        view = finder.findRequiredView(source, R.id.patient_history_bingshi_ll, "field 'patient_history_bingshi_ll'");
        target.patient_history_bingshi_ll = finder.castView(view, R.id.patient_history_bingshi_ll, "field 'patient_history_bingshi_ll'");
        view = finder.findRequiredView(source, R.id.patient_history_other_ll, "field 'patient_history_other_ll'");
        target.patient_history_other_ll = finder.castView(view, R.id.patient_history_other_ll, "field 'patient_history_other_ll'");
        view = finder.findRequiredView(source, R.id.patient_history_tai_ll, "field 'patient_history_tai_ll'");
        target.patient_history_tai_ll = finder.castView(view, R.id.patient_history_tai_ll, "field 'patient_history_tai_ll'");
        // The pregnancy-count texts and their container are bound last; each lookup is
        // independent, so the order of these pairs does not change the result.
        view = finder.findRequiredView(source, R.id.patient_history_yunci_text, "field 'patient_history_yunci_text'");
        target.patient_history_yunci_text = finder.castView(view, R.id.patient_history_yunci_text, "field 'patient_history_yunci_text'");
        view = finder.findRequiredView(source, R.id.patient_history_chanci_text, "field 'patient_history_chanci_text'");
        target.patient_history_chanci_text = finder.castView(view, R.id.patient_history_chanci_text, "field 'patient_history_chanci_text'");
        view = finder.findRequiredView(source, R.id.patient_history_yunchan_ll, "field 'patient_history_yunchan_ll'");
        target.patient_history_yunchan_ll = finder.castView(view, R.id.patient_history_yunchan_ll, "field 'patient_history_yunchan_ll'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views. After unbind the
        // holder must not be handed back to getView, whose setText and setVisibility calls would
        // then reach null fields.
        target.patientHistoryTitleText = null;
        target.patientHistoryTitleTimeText = null;
        target.patientHistoryZhusuText = null;
        target.patientHistoryYujingText = null;
        target.patientHistoryTaiText = null;
        target.patientHistoryYuhcanText = null;
        target.listview = null;
        target.patient_history_other_text = null;
        target.patientHistoryBingshiText = null;
        target.selectImageGridview = null;
        target.patientHistoryBaogaoLl = null;
        target.patient_history_zhusu_ll = null;
        target.patient_history_zhenduan_ll = null;
        target.patient_history_bingshi_ll = null;
        target.patient_history_other_ll = null;
        target.patient_history_tai_ll = null;
        target.patient_history_yunci_text = null;
        target.patient_history_chanci_text = null;
        target.patient_history_yunchan_ll = null;
    }
}
