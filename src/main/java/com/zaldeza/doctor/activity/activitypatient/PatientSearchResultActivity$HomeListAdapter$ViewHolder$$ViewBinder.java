/*
 * Fills the eight view fields of a patient row holder from a row view passed as source, and clears
 * them on unbind. Each id is looked up as required and cast to its field's type. The field name is
 * quoted so that any error for an absent or mismatched view names it. The holder's constructor
 * calls ButterKnife.bind, so the fields are set as soon as a row view is inflated.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.basecommon.view.FlowLayout;

public class PatientSearchResultActivity$HomeListAdapter$ViewHolder$$ViewBinder<T extends PatientSearchResultActivity.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds against the inflated item_patient_request row, so all eight ids must be inside that
   * layout or binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    target.fragment_patient_age = finder.castView(view, R.id.fragment_patient_age, "field 'fragment_patient_age'");
    view = finder.findRequiredView(source, R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'");
    target.message_patient_message_flowlayout = finder.castView(view, R.id.message_patient_message_flowlayout, "field 'message_patient_message_flowlayout'");
    view = finder.findRequiredView(source, R.id.fragment_patient_name, "field 'fragment_patient_name'");
    target.fragment_patient_name = finder.castView(view, R.id.fragment_patient_name, "field 'fragment_patient_name'");
    view = finder.findRequiredView(source, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    target.fragment_patient_gender = finder.castView(view, R.id.fragment_patient_gender, "field 'fragment_patient_gender'");
    view = finder.findRequiredView(source, R.id.fragment_patient_see, "field 'fragment_patient_see'");
    target.fragment_patient_see = finder.castView(view, R.id.fragment_patient_see, "field 'fragment_patient_see'");
    view = finder.findRequiredView(source, R.id.fragment_patient_time, "field 'fragment_patient_time'");
    target.fragment_patient_time = finder.castView(view, R.id.fragment_patient_time, "field 'fragment_patient_time'");
    // view_line is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.view_background, "field 'view_background'");
    target.view_background = finder.castView(view, R.id.view_background, "field 'view_background'");
  }

  /**
   * Nulls all eight fields that bind set.
   */
  @Override public void unbind(T target) {
    target.fragment_patient_age = null;
    target.message_patient_message_flowlayout = null;
    target.fragment_patient_name = null;
    target.fragment_patient_gender = null;
    target.fragment_patient_see = null;
    target.fragment_patient_time = null;
    target.view_line = null;
    target.view_background = null;
  }
}
