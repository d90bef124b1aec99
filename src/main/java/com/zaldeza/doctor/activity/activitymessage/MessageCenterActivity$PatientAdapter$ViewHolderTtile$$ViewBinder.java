/*
 * Fills the five view fields of MessageCenterActivity's header-row holder from views found by id
 * in the given source, and clears them again on unbind. findRequiredView fails when an id is
 * absent, and the quoted field name is used in that failure message. castView converts each view
 * to the field's declared type, for example HomeListView for message_lv and LinearLayout for the
 * assistant entry. unbind sets the same five fields to null so the holder no longer keeps the
 * row's views.
 */
package com.zaldeza.doctor.activity.activitymessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeListView;

public class MessageCenterActivity$PatientAdapter$ViewHolderTtile$$ViewBinder<T extends MessageCenterActivity.PatientAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.message_lv = finder.castView((View) finder.findRequiredView(source, R.id.message_lv, "field 'message_lv'"), R.id.message_lv, "field 'message_lv'");
        target.title_red = finder.castView((View) finder.findRequiredView(source, R.id.fragment_message_title_red, "field 'title_red'"), R.id.fragment_message_title_red, "field 'title_red'");
        target.fragment_message_title_time = finder.castView((View) finder.findRequiredView(source, R.id.fragment_message_title_time, "field 'fragment_message_title_time'"), R.id.fragment_message_title_time, "field 'fragment_message_title_time'");
        target.title_des = finder.castView((View) finder.findRequiredView(source, R.id.fragment_message_title_des, "field 'title_des'"), R.id.fragment_message_title_des, "field 'title_des'");
        target.fragment_message_doctor_help = finder.castView((View) finder.findRequiredView(source, R.id.fragment_message_doctor_help, "field 'fragment_message_doctor_help'"), R.id.fragment_message_doctor_help, "field 'fragment_message_doctor_help'");
    }

    @Override
    public void unbind(T target) {
        target.message_lv = null;
        target.title_red = null;
        target.fragment_message_title_time = null;
        target.title_des = null;
        target.fragment_message_doctor_help = null;
    }
}
