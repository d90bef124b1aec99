/*
 * Connects the diagnose detail layout to its activity. bind looks up each id in source, casts the
 * view to the field's type and stores it on the target. It also attaches a debounced click
 * listener to eight ids, and each listener forwards to the target's single onClick, which tells
 * the ids apart. unbind clears the view fields again but leaves the listeners on the views. bind
 * needs the layout already present in source, because every lookup is a required one.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class PatientDiagnoseDetailActivity$$ViewBinder<T extends PatientDiagnoseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for each id. Every lookup is required, so a layout missing any of
   * these ids stops binding with an error instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment.
    View view;
    // The quoted text names the field and only appears in the error raised when the id is not
    // found.
    view = finder.findRequiredView(source, R.id.patient_diagonse_title_text, "field 'patientDiagonseTitleText'");
    // castView casts to the type of the field being assigned, so a layout view of another type
    // fails here rather than at first use.
    target.patientDiagonseTitleText = finder.castView(view, R.id.patient_diagonse_title_text, "field 'patientDiagonseTitleText'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_time_text, "field 'patientDiagonseTimeText'");
    target.patientDiagonseTimeText = finder.castView(view, R.id.patient_diagonse_time_text, "field 'patientDiagonseTimeText'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_yuejing_text, "field 'patientDiagonseYuejingText'");
    target.patientDiagonseYuejingText = finder.castView(view, R.id.patient_diagonse_yuejing_text, "field 'patientDiagonseYuejingText'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_tai_rg, "field 'patientDiagonseTaiRg'");
    target.patientDiagonseTaiRg = finder.castView(view, R.id.patient_diagonse_tai_rg, "field 'patientDiagonseTaiRg'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_yuchan_text, "field 'patientDiagonseYuchanText'");
    target.patientDiagonseYuchanText = finder.castView(view, R.id.patient_diagonse_yuchan_text, "field 'patientDiagonseYuchanText'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_zhusu_edit, "field 'patientDiagonseZhusuEdit'");
    target.patientDiagonseZhusuEdit = finder.castView(view, R.id.patient_diagonse_zhusu_edit, "field 'patientDiagonseZhusuEdit'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_bingshi_edit, "field 'patientDiagonseBingshiEdit'");
    target.patientDiagonseBingshiEdit = finder.castView(view, R.id.patient_diagonse_bingshi_edit, "field 'patientDiagonseBingshiEdit'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_other_edit, "field 'patientDiagonseOtherEdit'");
    target.patientDiagonseOtherEdit = finder.castView(view, R.id.patient_diagonse_other_edit, "field 'patientDiagonseOtherEdit'");
    view = finder.findRequiredView(source, R.id.select_image_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.select_image_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_yunci_edit, "field 'patient_diagonse_yunci_edit'");
    target.patient_diagonse_yunci_edit = finder.castView(view, R.id.patient_diagonse_yunci_edit, "field 'patient_diagonse_yunci_edit'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_chanci_edit, "field 'patient_diagonse_chanci_edit'");
    target.patient_diagonse_chanci_edit = finder.castView(view, R.id.patient_diagonse_chanci_edit, "field 'patient_diagonse_chanci_edit'");
    view = finder.findRequiredView(source, R.id.patient_detail_content_all_ll, "field 'patient_detail_content_all_ll'");
    target.patient_detail_content_all_ll = finder.castView(view, R.id.patient_detail_content_all_ll, "field 'patient_detail_content_all_ll'");
    // This id is both stored in a field and clicked, so its description names both.
    view = finder.findRequiredView(source, R.id.patient_detail_content_click_more, "field 'patient_detail_content_click_more' and method 'onClick'");
    target.patient_detail_content_click_more = finder.castView(view, R.id.patient_detail_content_click_more, "field 'patient_detail_content_click_more'");
    // The debounced listener drops repeat clicks until the re-enable step posted by the previous
    // click has run on the main thread, then hands the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_detail_content_click_more_image, "field 'patient_detail_content_click_more_image'");
    target.patient_detail_content_click_more_image = finder.castView(view, R.id.patient_detail_content_click_more_image, "field 'patient_detail_content_click_more_image'");
    view = finder.findRequiredView(source, R.id.patient_detail_content_click_more_text, "field 'patient_detail_content_click_more_text'");
    target.patient_detail_content_click_more_text = finder.castView(view, R.id.patient_detail_content_click_more_text, "field 'patient_detail_content_click_more_text'");
    view = finder.findRequiredView(source, R.id.patient_detail_left_text_background, "field 'patient_detail_left_text_background'");
    // The field's type is plain View, so the found view is stored without castView.
    target.patient_detail_left_text_background = view;
    // From here on the ids are only clicked and never stored, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_diagonse_select_diagnose, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_diagonse_title_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_diagonse_time_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_diagonse_yuejing_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_diagonse_yuchan_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the seventeen fields set by bind so the target no longer references the layout's views.
   * The click listeners stay on the views and still point at the target.
   */
  @Override public void unbind(T target) {
    target.patientDiagonseTitleText = null;
    target.patientDiagonseTimeText = null;
    target.patientDiagonseYuejingText = null;
    target.patientDiagonseTaiRg = null;
    target.patientDiagonseYuchanText = null;
    target.listview = null;
    target.patientDiagonseZhusuEdit = null;
    target.patientDiagonseBingshiEdit = null;
    target.patientDiagonseOtherEdit = null;
    target.mGridView = null;
    target.patient_diagonse_yunci_edit = null;
    target.patient_diagonse_chanci_edit = null;
    target.patient_detail_content_all_ll = null;
    target.patient_detail_content_click_more = null;
    target.patient_detail_content_click_more_image = null;
    target.patient_detail_content_click_more_text = null;
    target.patient_detail_left_text_background = null;
  }
}
