/*
 * Binds PatientTalkDoctorDetailActivity's annotated fields to views with ButterKnife. bind looks
 * up each id in source through the finder, casts it to the field's type and stores it on the
 * target. For ids that also carry a click binding, it attaches a debouncing listener that forwards
 * to the target's single onClick. unbind clears every field that bind set. A missing id or a type
 * mismatch makes the finder throw, and the quoted description ends up in the message.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class PatientTalkDoctorDetailActivity$$ViewBinder<T extends PatientTalkDoctorDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs through the ids in a fixed sequence, and no lookup is optional: the layout in source
     * must contain every id below, or binding stops at the first one missing.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup; whatever it holds right after a
        // findRequiredView call is the view the following cast and listener belong to.
        View view;
        // The third argument only describes the binding. ButterKnife puts it into the exception
        // raised when the id is absent or the cast fails.
        view = finder.findRequiredView(source, R.id.patient_talk_name, "field 'patient_talk_name'");
        target.patient_talk_name = finder.castView(view, R.id.patient_talk_name, "field 'patient_talk_name'");
        // This description names both the field and the method, because the view is stored in
        // diagonse and also gets a click listener.
        view = finder.findRequiredView(source, R.id.history_diagonse, "field 'diagonse' and method 'onClick'");
        target.diagonse = finder.castView(view, R.id.history_diagonse, "field 'diagonse'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a fast double tap reaches onClick only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        // target is declared final so this anonymous listener can capture it.
                        // Every clickable view routes to the same onClick, which has to tell views
                        // apart by clickedView.
                        target.onClick(clickedView);
                    }
                });
        // Views with no click binding are only cast and assigned.
        view = finder.findRequiredView(source, R.id.message_chat_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.message_chat_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.patient_look_detail, "field 'patient_look_detail' and method 'onClick'");
        target.patient_look_detail = finder.castView(view, R.id.patient_look_detail, "field 'patient_look_detail'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.talk_quest_visit_add, "field 'talk_quest_visit_add'");
        target.talk_quest_visit_add = finder.castView(view, R.id.talk_quest_visit_add, "field 'talk_quest_visit_add'");
        view = finder.findRequiredView(source, R.id.talk_visit_end, "field 'talk_visit_end' and method 'onClick'");
        target.talk_visit_end = finder.castView(view, R.id.talk_visit_end, "field 'talk_visit_end'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.talk_quest_visit_ll, "field 'talk_quest_visit_ll'");
        target.talk_quest_visit_ll = finder.castView(view, R.id.talk_quest_visit_ll, "field 'talk_quest_visit_ll'");
        view = finder.findRequiredView(source, R.id.patient_time, "field 'patient_time'");
        target.patient_time = finder.castView(view, R.id.patient_time, "field 'patient_time'");
        view = finder.findRequiredView(source, R.id.patient_talk_clock, "field 'patient_talk_clock'");
        target.patient_talk_clock = finder.castView(view, R.id.patient_talk_clock, "field 'patient_talk_clock'");
        view = finder.findRequiredView(source, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
        target.friends_share_inputtext = finder.castView(view, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
        view = finder.findRequiredView(source, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
        // The cast uses the declared type of mAudioRecorderButton, so the view at
        // id_recorder_button must be of that type or castView throws.
        target.mAudioRecorderButton = finder.castView(view, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
        view = finder.findRequiredView(source, R.id.send_sms, "field 'send_sms' and method 'onClick'");
        target.send_sms = finder.castView(view, R.id.send_sms, "field 'send_sms'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageView_select'");
        target.imageView_select = finder.castView(view, R.id.imageView_select, "field 'imageView_select'");
        view = finder.findRequiredView(source, R.id.emoji_container, "field 'emoji_container'");
        target.emoji_container = finder.castView(view, R.id.emoji_container, "field 'emoji_container'");
        view = finder.findRequiredView(source, R.id.patient_talk_bottom_rl, "field 'patient_talk_bottom_rl'");
        target.patient_talk_bottom_rl = finder.castView(view, R.id.patient_talk_bottom_rl, "field 'patient_talk_bottom_rl'");
        view = finder.findRequiredView(source, R.id.patient_talk_bg, "field 'patient_talk_bg'");
        target.patient_talk_bg = finder.castView(view, R.id.patient_talk_bg, "field 'patient_talk_bg'");
        // The checkbox gets a click listener rather than a checked-change listener, so the
        // target's onClick sees each tap on it.
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.select_bottom_ll, "field 'select_bottom_ll'");
        target.select_bottom_ll = finder.castView(view, R.id.select_bottom_ll, "field 'select_bottom_ll'");
        view = finder.findRequiredView(source, R.id.select_bottom_use_talk, "field 'select_bottom_use_talk' and method 'onClick'");
        target.select_bottom_use_talk = finder.castView(view, R.id.select_bottom_use_talk, "field 'select_bottom_use_talk'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.select_bottom_use_detection, "field 'select_bottom_use_detection' and method 'onClick'");
        target.select_bottom_use_detection = finder.castView(view, R.id.select_bottom_use_detection, "field 'select_bottom_use_detection'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.talk_time_visit_ll, "field 'talk_time_visit_ll'");
        target.talk_time_visit_ll = finder.castView(view, R.id.talk_time_visit_ll, "field 'talk_time_visit_ll'");
        view = finder.findRequiredView(source, R.id.talk_time_visit_setting_text, "field 'talk_time_visit_setting_text'");
        target.talk_time_visit_setting_text = finder.castView(view, R.id.talk_time_visit_setting_text, "field 'talk_time_visit_setting_text'");
        view = finder.findRequiredView(source, R.id.talk_time_visit_open, "field 'talk_time_visit_open' and method 'onClick'");
        target.talk_time_visit_open = finder.castView(view, R.id.talk_time_visit_open, "field 'talk_time_visit_open'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.talk_quest_visit_ll_imageadd, "field 'talk_quest_visit_ll_imageadd'");
        target.talk_quest_visit_ll_imageadd = finder.castView(view, R.id.talk_quest_visit_ll_imageadd, "field 'talk_quest_visit_ll_imageadd'");
        // select_bottom_pack_photo has no field; it is looked up only to attach the click
        // listener. It is still required, so a layout without it fails here.
        view = finder.findRequiredView(source, R.id.select_bottom_pack_photo, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // Like the line above, this id is bound for its click only and has no field on the target.
        view = finder.findRequiredView(source, R.id.select_bottom_take_photo, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // A click-only binding as well; talk_time_visit_setting_text above is a separate view with
        // its own field.
        view = finder.findRequiredView(source, R.id.talk_time_visit_setting, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    /**
     * Clears every field that bind assigned, so the activity no longer holds those views. The
     * click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.patient_talk_name = null;
        target.diagonse = null;
        target.mListView = null;
        target.patient_look_detail = null;
        target.talk_quest_visit_add = null;
        target.talk_visit_end = null;
        target.talk_quest_visit_ll = null;
        target.patient_time = null;
        target.patient_talk_clock = null;
        target.friends_share_inputtext = null;
        target.mAudioRecorderButton = null;
        target.send_sms = null;
        target.imageView_select = null;
        target.emoji_container = null;
        target.patient_talk_bottom_rl = null;
        target.patient_talk_bg = null;
        target.checkbox = null;
        target.select_bottom_ll = null;
        target.select_bottom_use_talk = null;
        target.select_bottom_use_detection = null;
        target.talk_time_visit_ll = null;
        target.talk_time_visit_setting_text = null;
        target.talk_time_visit_open = null;
        target.talk_quest_visit_ll_imageadd = null;
    }
}
