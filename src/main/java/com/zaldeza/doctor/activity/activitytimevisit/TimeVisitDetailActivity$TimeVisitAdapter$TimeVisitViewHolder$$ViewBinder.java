/*
 * Fills the ten view fields of a list row's TimeVisitViewHolder from the inflated row view, and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind(this, view), which
 * lands here with that row view as source, so every field is set before getView first reads it.
 * Each lookup is required: a row layout missing any of these ids fails at bind time, with the
 * field name in the message, rather than later with a null field.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class TimeVisitDetailActivity$TimeVisitAdapter$TimeVisitViewHolder$$ViewBinder<T extends TimeVisitDetailActivity.TimeVisitAdapter.TimeVisitViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type (an EditText here) and
        // uses the same description in its error.
        target.visit_time_edit = finder.castView(finder.findRequiredView(source, R.id.visit_time_edit, "field 'visit_time_edit'"),
                R.id.visit_time_edit, "field 'visit_time_edit'");

        target.visit_time_check = finder.castView(finder.findRequiredView(source, R.id.visit_time_check, "field 'visit_time_check'"),
                R.id.visit_time_check, "field 'visit_time_check'");

        target.visit_time_selecttime = finder.castView(finder.findRequiredView(source, R.id.visit_time_selecttime, "field 'visit_time_selecttime'"),
                R.id.visit_time_selecttime, "field 'visit_time_selecttime'");

        target.item_visit_time_type = finder.castView(finder.findRequiredView(source, R.id.item_visit_time_type, "field 'item_visit_time_type'"),
                R.id.item_visit_time_type, "field 'item_visit_time_type'");

        target.visit_time_edit_type = finder.castView(finder.findRequiredView(source, R.id.visit_time_edit_type, "field 'visit_time_edit_type'"),
                R.id.visit_time_edit_type, "field 'visit_time_edit_type'");

        target.visit_time_title = finder.castView(finder.findRequiredView(source, R.id.visit_time_title, "field 'visit_time_title'"),
                R.id.visit_time_title, "field 'visit_time_title'");

        target.visit_time_remind = finder.castView(finder.findRequiredView(source, R.id.visit_time_remind, "field 'visit_time_remind'"),
                R.id.visit_time_remind, "field 'visit_time_remind'");

        target.img_line = finder.castView(finder.findRequiredView(source, R.id.img_line, "field 'img_line'"),
                R.id.img_line, "field 'img_line'");

        target.visit_time_edit_type_ll = finder.castView(finder.findRequiredView(source, R.id.visit_time_edit_type_ll, "field 'visit_time_edit_type_ll'"),
                R.id.visit_time_edit_type_ll, "field 'visit_time_edit_type_ll'");


        target.empty = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty,
                "field 'empty'");

    }

    /**
     * Nulls exactly the fields that bind set. No listeners were attached, so none need removing.
     */
    @Override
    public void unbind(T target) {
        target.visit_time_edit = null;
        target.visit_time_check = null;
        target.visit_time_selecttime = null;
        target.item_visit_time_type = null;
        target.visit_time_edit_type = null;
        target.visit_time_title = null;
        target.visit_time_remind = null;
        target.img_line = null;
        target.visit_time_edit_type_ll = null;
        target.empty = null;
    }
}
