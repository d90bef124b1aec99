/*
 * Connects SurfaceInspectionRecordActivity to its inflated layout. bind looks up each required
 * view by id in the given source, casts it to the type of the matching target field and assigns
 * it. For six of those views it also installs a debouncing click listener that forwards to the
 * target's onClick. unbind sets the same target fields back to null, so it must mirror bind field
 * for field. bind has to run after the layout exists and before the activity reads any of these
 * fields, because every field starts out null.
 */
package com.zaldeza.doctor.activity.activitysurfaceinspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

/**
 * T is bounded by SurfaceInspectionRecordActivity, so the binder can write the activity's
 * package-visible fields and call its onClick directly; a subclass of the activity is bound
 * through this same code.
 */
public class SurfaceInspectionRecordActivity$$ViewBinder<T extends SurfaceInspectionRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched for each id. Any missing or mistyped view ends
   * binding with an exception: the fields assigned before it stay set, and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only long enough to cast it
    // and, for clickable ones, attach a listener.
    View view;
    // findRequiredView throws when the id is absent from source. The quoted description goes into
    // that error, so the error names the target field rather than the id.
    view = finder.findRequiredView(source, R.id.surface_inspection_record_state_text, "field 'surfaceInspectionRecordStateText'");
    // castView casts to the field's declared type, here a TextView. If the layout holds a
    // different widget under this id, it fails with an error built from the same description.
    target.surfaceInspectionRecordStateText = finder.castView(view, R.id.surface_inspection_record_state_text, "field 'surfaceInspectionRecordStateText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_text, "field 'surfaceInspectionRecordTimeText'");
    target.surfaceInspectionRecordTimeText = finder.castView(view, R.id.surface_inspection_record_time_text, "field 'surfaceInspectionRecordTimeText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_money_text, "field 'surfaceInspectionRecordMoneyText'");
    target.surfaceInspectionRecordMoneyText = finder.castView(view, R.id.surface_inspection_record_money_text, "field 'surfaceInspectionRecordMoneyText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_hosptail_text, "field 'surfaceInspectionRecordHosptailText'");
    target.surfaceInspectionRecordHosptailText = finder.castView(view, R.id.surface_inspection_record_hosptail_text, "field 'surfaceInspectionRecordHosptailText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_address_text, "field 'surfaceInspectionRecordAddressText'");
    target.surfaceInspectionRecordAddressText = finder.castView(view, R.id.surface_inspection_record_address_text, "field 'surfaceInspectionRecordAddressText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_name_text, "field 'surfaceInspectionRecordNameText'");
    target.surfaceInspectionRecordNameText = finder.castView(view, R.id.surface_inspection_record_name_text, "field 'surfaceInspectionRecordNameText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_gender_text, "field 'surfaceInspectionRecordGenderText'");
    target.surfaceInspectionRecordGenderText = finder.castView(view, R.id.surface_inspection_record_gender_text, "field 'surfaceInspectionRecordGenderText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_age_text, "field 'surfaceInspectionRecordAgeText'");
    target.surfaceInspectionRecordAgeText = finder.castView(view, R.id.surface_inspection_record_age_text, "field 'surfaceInspectionRecordAgeText'");
    view = finder.findRequiredView(source, R.id.patient_history_telephone_text, "field 'patientHistoryTelephoneText'");
    target.patientHistoryTelephoneText = finder.castView(view, R.id.patient_history_telephone_text, "field 'patientHistoryTelephoneText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_illness_text, "field 'surfaceInspectionRecordIllnessText'");
    target.surfaceInspectionRecordIllnessText = finder.castView(view, R.id.surface_inspection_record_illness_text, "field 'surfaceInspectionRecordIllnessText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_des_text, "field 'surfaceInspectionRecordDesText'");
    target.surfaceInspectionRecordDesText = finder.castView(view, R.id.surface_inspection_record_des_text, "field 'surfaceInspectionRecordDesText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_reason_text, "field 'surfaceInspectionRecordReasonText'");
    target.surfaceInspectionRecordReasonText = finder.castView(view, R.id.surface_inspection_record_reason_text, "field 'surfaceInspectionRecordReasonText'");
    // This is the only lookup whose field is a HomeGridView. The activity later gives it an
    // adapter and an item click listener, so a layout change that swaps the widget type breaks
    // binding here first.
    view = finder.findRequiredView(source, R.id.surface_inspection_record_image_grid, "field 'surfaceInspectionRecordImageGrid'");
    target.surfaceInspectionRecordImageGrid = finder.castView(view, R.id.surface_inspection_record_image_grid, "field 'surfaceInspectionRecordImageGrid'");
    view = finder.findRequiredView(source, R.id.patient_history_userinfo_ll, "field 'patientHistoryUserinfoLl'");
    target.patientHistoryUserinfoLl = finder.castView(view, R.id.patient_history_userinfo_ll, "field 'patientHistoryUserinfoLl'");
    // The description and the assignment use the field name exactly as declared, underscores
    // included. Renaming the field in the activity needs the same change here and in unbind.
    view = finder.findRequiredView(source, R.id.surface_inspection_record_illness_ll, "field 'surface_inspection_record_illness_ll'");
    target.surface_inspection_record_illness_ll = finder.castView(view, R.id.surface_inspection_record_illness_ll, "field 'surface_inspection_record_illness_ll'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_info, "field 'surfaceInspectionRecordInfo'");
    target.surfaceInspectionRecordInfo = finder.castView(view, R.id.surface_inspection_record_info, "field 'surfaceInspectionRecordInfo'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_ll, "field 'surfaceInspectionRecordTimeLl'");
    target.surfaceInspectionRecordTimeLl = finder.castView(view, R.id.surface_inspection_record_time_ll, "field 'surfaceInspectionRecordTimeLl'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_end_ll, "field 'surfaceInspectionRecordTimeEndLl'");
    target.surfaceInspectionRecordTimeEndLl = finder.castView(view, R.id.surface_inspection_record_time_end_ll, "field 'surfaceInspectionRecordTimeEndLl'");
    view = finder.findRequiredView(source, R.id.surface_inspection_state_rl, "field 'surfaceInspectionStateRl'");
    target.surfaceInspectionStateRl = finder.castView(view, R.id.surface_inspection_state_rl, "field 'surfaceInspectionStateRl'");
    view = finder.findRequiredView(source, R.id.surface_inspection_agree_refuse_ll, "field 'surfaceInspectionAgreeRefuseLl'");
    target.surfaceInspectionAgreeRefuseLl = finder.castView(view, R.id.surface_inspection_agree_refuse_ll, "field 'surfaceInspectionAgreeRefuseLl'");
    view = finder.findRequiredView(source, R.id.surface_inspection_sure_ll, "field 'surfaceInspectionSureLl'");
    target.surfaceInspectionSureLl = finder.castView(view, R.id.surface_inspection_sure_ll, "field 'surfaceInspectionSureLl'");
    // For views that also get a click handler, the description names both the field and the
    // method, so a missing view also reports that the onClick binding failed.
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_update, "field 'surfaceInspectionRecordTimeUpdate' and method 'onClick'");
    target.surfaceInspectionRecordTimeUpdate = finder.castView(view, R.id.surface_inspection_record_time_update, "field 'surfaceInspectionRecordTimeUpdate'");
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click from
    // any such listener is still being handled. A quick double tap therefore reaches doClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        // The clicked view is passed through unchanged, so the activity can switch on its id; all
        // six listeners call the same method.
        target.onClick(clickedView);
      }
    });
    // Same pattern as the time-update view: assign the field, then forward debounced clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.surface_inspection_cancle_text, "field 'surfaceInspectionCancleText' and method 'onClick'");
    target.surfaceInspectionCancleText = finder.castView(view, R.id.surface_inspection_cancle_text, "field 'surfaceInspectionCancleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // Another debounced onClick source. The activity tells these apart only by view id, so this id
    // must stay in its switch.
    view = finder.findRequiredView(source, R.id.surface_inspection_agree_text, "field 'surfaceInspectionAgreeText' and method 'onClick'");
    target.surfaceInspectionAgreeText = finder.castView(view, R.id.surface_inspection_agree_text, "field 'surfaceInspectionAgreeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // Wired the same way; a click here reaches the same onClick, which decides the action from the
    // id alone.
    view = finder.findRequiredView(source, R.id.surface_inspection_refuse_text, "field 'surfaceInspectionRefuseText' and method 'onClick'");
    target.surfaceInspectionRefuseText = finder.castView(view, R.id.surface_inspection_refuse_text, "field 'surfaceInspectionRefuseText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // Wired like the others; removing this id from the layout fails binding even though the field
    // is only used for clicks.
    view = finder.findRequiredView(source, R.id.surface_inspection_sure_text, "field 'surfaceInspectionSureText' and method 'onClick'");
    target.surfaceInspectionSureText = finder.castView(view, R.id.surface_inspection_sure_text, "field 'surfaceInspectionSureText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // The last clickable view. The activity may later make it unclickable, but the listener
    // attached here stays on the view.
    view = finder.findRequiredView(source, R.id.surface_inspection_no_sure_text, "field 'surfaceInspectionNoSureText' and method 'onClick'");
    target.surfaceInspectionNoSureText = finder.castView(view, R.id.surface_inspection_no_sure_text, "field 'surfaceInspectionNoSureText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // viewBackground must be a FrameLayout in the layout. The activity only toggles its
    // visibility, but the cast still requires that type.
    view = finder.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.viewBackground = finder.castView(view, R.id.view_background, "field 'viewBackground'");
    // The countdown views bound from here on are rewritten every second by the activity's
    // countdown task once a time is known, so they must be bound before that task first runs.
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_day_text, "field 'surfaceInspectionRecordTimeDayText'");
    target.surfaceInspectionRecordTimeDayText = finder.castView(view, R.id.surface_inspection_record_time_day_text, "field 'surfaceInspectionRecordTimeDayText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_minuter_text, "field 'surfaceInspectionRecordTimeMinuterText'");
    target.surfaceInspectionRecordTimeMinuterText = finder.castView(view, R.id.surface_inspection_record_time_minuter_text, "field 'surfaceInspectionRecordTimeMinuterText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_hours_text, "field 'surfaceInspectionRecordTimeHoursText'");
    target.surfaceInspectionRecordTimeHoursText = finder.castView(view, R.id.surface_inspection_record_time_hours_text, "field 'surfaceInspectionRecordTimeHoursText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_time_text, "field 'surfaceInspectionRecordTimeTimeText'");
    target.surfaceInspectionRecordTimeTimeText = finder.castView(view, R.id.surface_inspection_record_time_time_text, "field 'surfaceInspectionRecordTimeTimeText'");
    view = finder.findRequiredView(source, R.id.surface_inspection_record_time_time_ll, "field 'surfaceInspectionRecordTimeTimeLl'");
    target.surfaceInspectionRecordTimeTimeLl = finder.castView(view, R.id.surface_inspection_record_time_time_ll, "field 'surfaceInspectionRecordTimeTimeLl'");
  }

  /**
   * Releases the binding by dropping the target's references to the views, in the same order as
   * bind. A field added to bind without a matching line here keeps its view reachable after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.surfaceInspectionRecordStateText = null;
    target.surfaceInspectionRecordTimeText = null;
    target.surfaceInspectionRecordMoneyText = null;
    target.surfaceInspectionRecordHosptailText = null;
    target.surfaceInspectionRecordAddressText = null;
    target.surfaceInspectionRecordNameText = null;
    target.surfaceInspectionRecordGenderText = null;
    target.surfaceInspectionRecordAgeText = null;
    target.patientHistoryTelephoneText = null;
    target.surfaceInspectionRecordIllnessText = null;
    target.surfaceInspectionRecordDesText = null;
    target.surfaceInspectionRecordReasonText = null;
    target.surfaceInspectionRecordImageGrid = null;
    target.patientHistoryUserinfoLl = null;
    target.surface_inspection_record_illness_ll = null;
    target.surfaceInspectionRecordInfo = null;
    target.surfaceInspectionRecordTimeLl = null;
    target.surfaceInspectionRecordTimeEndLl = null;
    target.surfaceInspectionStateRl = null;
    target.surfaceInspectionAgreeRefuseLl = null;
    target.surfaceInspectionSureLl = null;
    // The six clickable views are cleared like the rest; bind's listeners capture target directly
    // and do not read these fields.
    target.surfaceInspectionRecordTimeUpdate = null;
    target.surfaceInspectionCancleText = null;
    target.surfaceInspectionAgreeText = null;
    target.surfaceInspectionRefuseText = null;
    target.surfaceInspectionSureText = null;
    target.surfaceInspectionNoSureText = null;
    target.viewBackground = null;
    target.surfaceInspectionRecordTimeDayText = null;
    target.surfaceInspectionRecordTimeMinuterText = null;
    target.surfaceInspectionRecordTimeHoursText = null;
    target.surfaceInspectionRecordTimeTimeText = null;
    // Last field cleared; the list ends here just as bind does, so the two stay in step.
    target.surfaceInspectionRecordTimeTimeLl = null;
  }
}
