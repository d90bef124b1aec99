/*
 * Fills the fields of one history-list row's ViewHolder from the row view passed in as source.
 * Each of the 19 lookups finds a required view by id, casts it to the field's type and stores it,
 * and unbind clears the same 19 fields. The ViewHolder constructor triggers bind through
 * ButterKnife.bind once per newly inflated row. Recycled rows reuse the holder kept in their tag
 * and are not bound again. No click listeners are set here, so a row reacts only through listeners
 * that the adapter attaches.
 */
package com.zaldeza.doctor.activity.activitypatient;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

/**
 * T is bounded by the inner ViewHolder so the binder can assign its package-private fields. The
 * class name follows ButterKnife's naming for a binder of that nested class, which is how
 * ButterKnife.bind finds it.
 */
public class PatientHistoryDetailActivity$PatientHistoryAdapter$ViewHolder$$ViewBinder<T extends PatientHistoryDetailActivity.PatientHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in item_patient_history_lv. If one is missing, findRequiredView fails
   * while the adapter inflates a row, so the list crashes on its first draw instead of showing an
   * empty section.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.patientHistoryTitleText = finder.castView(finder.findRequiredView(source, R.id.patient_history_title_text, "field 'patientHistoryTitleText'"), R.id.patient_history_title_text, "field 'patientHistoryTitleText'");
    target.patientHistoryTitleTimeText = finder.castView(finder.findRequiredView(source, R.id.patient_history_title_time_text, "field 'patientHistoryTitleTimeText'"), R.id.patient_history_title_time_text, "field 'patientHistoryTitleTimeText'");
    target.patientHistoryZhusuText = finder.castView(finder.findRequiredView(source, R.id.patient_history_zhusu_text, "field 'patientHistoryZhusuText'"), R.id.patient_history_zhusu_text, "field 'patientHistoryZhusuText'");
    target.patientHistoryYujingText = finder.castView(finder.findRequiredView(source, R.id.patient_history_yujing_text, "field 'patientHistoryYujingText'"), R.id.patient_history_yujing_text, "field 'patientHistoryYujingText'");
    target.patientHistoryTaiText = finder.castView(finder.findRequiredView(source, R.id.patient_history_tai_text, "field 'patientHistoryTaiText'"), R.id.patient_history_tai_text, "field 'patientHistoryTaiText'");
    target.patient_history_yunci_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_yunci_text, "field 'patient_history_yunci_text'"), R.id.patient_history_yunci_text, "field 'patient_history_yunci_text'");
    target.patient_history_chanci_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_chanci_text, "field 'patient_history_chanci_text'"), R.id.patient_history_chanci_text, "field 'patient_history_chanci_text'");
    target.patientHistoryYuhcanText = finder.castView(finder.findRequiredView(source, R.id.patient_history_yuhcan_text, "field 'patientHistoryYuhcanText'"), R.id.patient_history_yuhcan_text, "field 'patientHistoryYuhcanText'");
    // listview holds the nested list that getView fills with diagnosis lines. selectImageGridview,
    // a few lines below, holds the report image grid.
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.patient_history_other_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_other_text, "field 'patient_history_other_text'"), R.id.patient_history_other_text, "field 'patient_history_other_text'");
    target.patientHistoryBingshiText = finder.castView(finder.findRequiredView(source, R.id.patient_history_bingshi_text, "field 'patientHistoryBingshiText'"), R.id.patient_history_bingshi_text, "field 'patientHistoryBingshiText'");
    target.selectImageGridview = finder.castView(finder.findRequiredView(source, R.id.select_image_gridview, "field 'selectImageGridview'"), R.id.select_image_gridview, "field 'selectImageGridview'");
    // The remaining fields are section containers. getView shows or hides each one as a whole,
    // depending on whether the record has data for it.
    target.patientHistoryBaogaoLl = finder.castView(finder.findRequiredView(source, R.id.patient_history_baogao_ll, "field 'patientHistoryBaogaoLl'"), R.id.patient_history_baogao_ll, "field 'patientHistoryBaogaoLl'");
    target.patient_history_zhusu_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_zhusu_ll, "field 'patient_history_zhusu_ll'"), R.id.patient_history_zhusu_ll, "field 'patient_history_zhusu_ll'");
    target.patient_history_zhenduan_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_zhenduan_ll, "field 'patient_history_zhenduan_ll'"), R.id.patient_history_zhenduan_ll, "field 'patient_history_zhenduan_ll'");
    target.patient_history_bingshi_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_bingshi_ll, "field 'patient_history_bingshi_ll'"), R.id.patient_history_bingshi_ll, "field 'patient_history_bingshi_ll'");
    target.patient_history_other_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_other_ll, "field 'patient_history_other_ll'"), R.id.patient_history_other_ll, "field 'patient_history_other_ll'");
    target.patient_history_tai_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_tai_ll, "field 'patient_history_tai_ll'"), R.id.patient_history_tai_ll, "field 'patient_history_tai_ll'");
    target.patient_history_yunchan_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_yunchan_ll, "field 'patient_history_yunchan_ll'"), R.id.patient_history_yunchan_ll, "field 'patient_history_yunchan_ll'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order, so a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.patientHistoryTitleText = null;
    target.patientHistoryTitleTimeText = null;
    target.patientHistoryZhusuText = null;
    target.patientHistoryYujingText = null;
    target.patientHistoryTaiText = null;
    target.patient_history_yunci_text = null;
    target.patient_history_chanci_text = null;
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
    target.patient_history_yunchan_ll = null;
  }
}
