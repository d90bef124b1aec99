/*
 * Fills the fields of one TimeVisitViewHolder from a single list row view. bind looks up ten views
 * by id inside source, casts each one to its field type and stores it on target. unbind sets all
 * ten fields back to null. The holder constructor calls ButterKnife.bind, so each inflated row
 * gets its own set of references, and the adapter keeps that holder in the row view's tag.
 */
package com.zaldeza.doctor.activity.activitytimevisit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

/**
 * T is the holder type, so this binder also serves any subclass of the holder.
 */
public class SettingTimeVisitAcitvity$TimeVisitAdapter$TimeVisitViewHolder$$ViewBinder<T extends SettingTimeVisitAcitvity.TimeVisitAdapter.TimeVisitViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the row layout, and castView throws
        // when the view is not of the field type; both name the field in the message.
        target.visit_time_edit = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_edit, "field 'visit_time_edit'"),
                R.id.visit_time_edit, "field 'visit_time_edit'");
        target.visit_time_check = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_check, "field 'visit_time_check'"),
                R.id.visit_time_check, "field 'visit_time_check'");
        target.visit_time_selecttime = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_selecttime, "field 'visit_time_selecttime'"),
                R.id.visit_time_selecttime, "field 'visit_time_selecttime'");
        target.item_visit_time_type = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.item_visit_time_type, "field 'item_visit_time_type'"),
                R.id.item_visit_time_type, "field 'item_visit_time_type'");
        target.visit_time_edit_type = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_edit_type, "field 'visit_time_edit_type'"),
                R.id.visit_time_edit_type, "field 'visit_time_edit_type'");
        target.visit_time_title = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_title, "field 'visit_time_title'"),
                R.id.visit_time_title, "field 'visit_time_title'");
        target.visit_time_remind = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_remind, "field 'visit_time_remind'"),
                R.id.visit_time_remind, "field 'visit_time_remind'");
        target.img_line = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.img_line, "field 'img_line'"),
                R.id.img_line, "field 'img_line'");
        target.visit_time_edit_type_ll = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.visit_time_edit_type_ll, "field 'visit_time_edit_type_ll'"),
                R.id.visit_time_edit_type_ll, "field 'visit_time_edit_type_ll'");
        // empty is required like the others, so every row layout used with this holder must
        // contain it.
        target.empty = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.empty, "field 'empty'"),
                R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no reference to the row views, and any later use of these
        // fields sees null.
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
