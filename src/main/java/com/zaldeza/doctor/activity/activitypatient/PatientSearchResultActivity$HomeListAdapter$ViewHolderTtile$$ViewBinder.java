/*
 * Binds the three views of the search result title row to a ViewHolderTtile and clears them on
 * unbind: the tag section, its tag list and the related-patients section. Each id is required and
 * cast to the field type, and any error names the field.
 */
package com.zaldeza.doctor.activity.activitypatient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class PatientSearchResultActivity$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends PatientSearchResultActivity.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the inflated item_patient_search view, which must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_patient_search_lable_ll, "field 'item_patient_search_lable_ll'");
    target.item_patient_search_lable_ll = finder.castView(view, R.id.item_patient_search_lable_ll, "field 'item_patient_search_lable_ll'");
    view = finder.findRequiredView(source, R.id.item_patient_search_lable_lv, "field 'item_patient_search_lable_lv'");
    target.item_patient_search_lable_lv = finder.castView(view, R.id.item_patient_search_lable_lv, "field 'item_patient_search_lable_lv'");
    view = finder.findRequiredView(source, R.id.item_patient_search_people_ll, "field 'item_patient_search_people_ll'");
    target.item_patient_search_people_ll = finder.castView(view, R.id.item_patient_search_people_ll, "field 'item_patient_search_people_ll'");
  }

  /**
   * Resets the three fields to null.
   */
  @Override public void unbind(T target) {
    target.item_patient_search_lable_ll = null;
    target.item_patient_search_lable_lv = null;
    target.item_patient_search_people_ll = null;
  }
}
