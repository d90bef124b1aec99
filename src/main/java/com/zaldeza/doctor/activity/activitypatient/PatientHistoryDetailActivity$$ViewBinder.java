/*
 * Connects the detail screen's layout to the fields and click handler of
 * PatientHistoryDetailActivity. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on the target. unbind clears those same fields. Seven views get a
 * DebouncingOnClickListener that forwards to target.onClick, which switches on the view id. Every
 * lookup is required, so bind can only run once source holds the inflated
 * activity_patient_history_detail layout.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

/**
 * T is bounded by the activity so the binder can write its package-private fields directly, and a
 * subclass of the activity can reuse it.
 */
public class PatientHistoryDetailActivity$$ViewBinder<T extends PatientHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when an id is absent.
   * A layout change that drops any of these ids therefore breaks the whole bind instead of leaving
   * a single field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one lookup feeds both the
    // cast below and the click listener.
    view = finder.findRequiredView(source, R.id.patient_history_add_rl, "field 'patientHistoryAddRl' and method 'onClick'");
    target.patientHistoryAddRl = finder.castView(view, R.id.patient_history_add_rl, "field 'patientHistoryAddRl'");
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // released on the main thread. A fast double tap on this row therefore starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the field's declared type. If the layout turns one of
    // these TextViews into an unrelated widget, binding fails here rather than later in the
    // activity.
    target.patientHistoryNameText = finder.castView(finder.findRequiredView(source, R.id.patient_history_name_text, "field 'patientHistoryNameText'"), R.id.patient_history_name_text, "field 'patientHistoryNameText'");
    target.patientHistoryGenderText = finder.castView(finder.findRequiredView(source, R.id.patient_history_gender_text, "field 'patientHistoryGenderText'"), R.id.patient_history_gender_text, "field 'patientHistoryGenderText'");
    target.patientHistoryAgeText = finder.castView(finder.findRequiredView(source, R.id.patient_history_age_text, "field 'patientHistoryAgeText'"), R.id.patient_history_age_text, "field 'patientHistoryAgeText'");
    target.patientHistoryTelephoneText = finder.castView(finder.findRequiredView(source, R.id.patient_history_telephone_text, "field 'patientHistoryTelephoneText'"), R.id.patient_history_telephone_text, "field 'patientHistoryTelephoneText'");
    target.patientHistoryTimeText = finder.castView(finder.findRequiredView(source, R.id.patient_history_time_text, "field 'patientHistoryTimeText'"), R.id.patient_history_time_text, "field 'patientHistoryTimeText'");
    target.patient_history_work_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_work_text, "field 'patient_history_work_text'"), R.id.patient_history_work_text, "field 'patient_history_work_text'");
    target.patient_history_beizhu_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_beizhu_text, "field 'patient_history_beizhu_text'"), R.id.patient_history_beizhu_text, "field 'patient_history_beizhu_text'");
    target.patientHistoryUserinfoLl = finder.castView(finder.findRequiredView(source, R.id.patient_history_userinfo_ll, "field 'patientHistoryUserinfoLl'"), R.id.patient_history_userinfo_ll, "field 'patientHistoryUserinfoLl'");
    view = finder.findRequiredView(source, R.id.patient_history_look_health_rl, "field 'patientHistoryLookHealthRl' and method 'onClick'");
    target.patientHistoryLookHealthRl = finder.castView(view, R.id.patient_history_look_health_rl, "field 'patientHistoryLookHealthRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_history_request_rl, "field 'patientHistoryRequestRl' and method 'onClick'");
    target.patientHistoryRequestRl = finder.castView(view, R.id.patient_history_request_rl, "field 'patientHistoryRequestRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields are declared as plain View, so the found view is stored without a cast.
    target.patient_request_line = finder.findRequiredView(source, R.id.patient_request_line, "field 'patient_request_line'");
    // The field line is filled from the id patient_history_userinfo_line. The field and id names
    // differ, so search by the id when editing the layout.
    target.line = finder.findRequiredView(source, R.id.patient_history_userinfo_line, "field 'line'");
    target.patient_history_zhenliao_line = finder.findRequiredView(source, R.id.patient_history_zhenliao_line, "field 'patient_history_zhenliao_line'");
    target.patientHistoryOther = finder.castView(finder.findRequiredView(source, R.id.patient_diagonse_other_edit, "field 'patientHistoryOther'"), R.id.patient_diagonse_other_edit, "field 'patientHistoryOther'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.patient_history_listview = finder.castView(finder.findRequiredView(source, R.id.patient_history_listview, "field 'patient_history_listview'"), R.id.patient_history_listview, "field 'patient_history_listview'");
    target.patient_request_listview = finder.castView(finder.findRequiredView(source, R.id.patient_request_listview, "field 'patient_request_listview'"), R.id.patient_request_listview, "field 'patient_request_listview'");
    target.patient_request_num = finder.castView(finder.findRequiredView(source, R.id.patient_request_num, "field 'patient_request_num'"), R.id.patient_request_num, "field 'patient_request_num'");
    view = finder.findRequiredView(source, R.id.add_patient_detail, "field 'add_patient_detail' and method 'onClick'");
    target.add_patient_detail = finder.castView(view, R.id.add_patient_detail, "field 'add_patient_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.patient_history_diagonse_label_ll = finder.castView(finder.findRequiredView(source, R.id.patient_history_diagonse_label_ll, "field 'patient_history_diagonse_label_ll'"), R.id.patient_history_diagonse_label_ll, "field 'patient_history_diagonse_label_ll'");
    target.patient_history_diagonse_label_text = finder.castView(finder.findRequiredView(source, R.id.patient_history_diagonse_label_text, "field 'patient_history_diagonse_label_text'"), R.id.patient_history_diagonse_label_text, "field 'patient_history_diagonse_label_text'");
    target.start_consultation_start_consulation_ll = finder.castView(finder.findRequiredView(source, R.id.start_consultation_start_consulation_ll, "field 'start_consultation_start_consulation_ll'"), R.id.start_consultation_start_consulation_ll, "field 'start_consultation_start_consulation_ll'");
    // The last three clickable ids have no field on the activity and get only a listener. unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.start_consultation_start_consulation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_history_diagonse_label, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.patient_history_diagonse_image, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the 23 view fields that bind assigned, so the activity stops holding its views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.patientHistoryAddRl = null;
    target.patientHistoryNameText = null;
    target.patientHistoryGenderText = null;
    target.patientHistoryAgeText = null;
    target.patientHistoryTelephoneText = null;
    target.patientHistoryTimeText = null;
    target.patient_history_work_text = null;
    target.patient_history_beizhu_text = null;
    target.patientHistoryUserinfoLl = null;
    target.patientHistoryLookHealthRl = null;
    target.patientHistoryRequestRl = null;
    target.patient_request_line = null;
    target.line = null;
    target.patient_history_zhenliao_line = null;
    target.patientHistoryOther = null;
    target.scrollView = null;
    target.patient_history_listview = null;
    target.patient_request_listview = null;
    target.patient_request_num = null;
    target.add_patient_detail = null;
    target.patient_history_diagonse_label_ll = null;
    target.patient_history_diagonse_label_text = null;
    target.start_consultation_start_consulation_ll = null;
  }
}
