/*
 * Connects the consultation chat screen's layout to the activity. bind looks up each required view
 * by id in source and casts it into the matching field of target. For clickable ids it also
 * installs a listener that forwards to target.onClick, whose switch tells the views apart by id.
 * unbind only clears the field references, so the fields are usable between the bind and unbind
 * calls.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class ConsultationTalkDoctorDetailActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationTalkDoctorDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
   * throw, and the description string names the field or method in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consultation_doctor_end, "field 'consultation_doctor_end' and method 'onClick'");
    // castView converts the found view to the field's declared type, so a view of another type
    // makes binding fail here rather than later inside the activity.
    target.consultation_doctor_end = finder.castView(view, R.id.consultation_doctor_end, "field 'consultation_doctor_end'");
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // the re-enable step posted after the first click, so fast double taps reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A field-only binding: the view is stored but gets no listener, so taps on it are not routed
    // to onClick.
    view = finder.findRequiredView(source, R.id.consultation_doctor_talk_time, "field 'consultation_doctor_talk_time'");
    target.consultation_doctor_talk_time = finder.castView(view, R.id.consultation_doctor_talk_time, "field 'consultation_doctor_talk_time'");
    view = finder.findRequiredView(source, R.id.consultation_doctor_talk_reason, "field 'consultation_doctor_talk_reason'");
    target.consultation_doctor_talk_reason = finder.castView(view, R.id.consultation_doctor_talk_reason, "field 'consultation_doctor_talk_reason'");
    view = finder.findRequiredView(source, R.id.consultation_doctor_talk_build_ll, "field 'consultation_doctor_talk_build_ll'");
    target.consultation_doctor_talk_build_ll = finder.castView(view, R.id.consultation_doctor_talk_build_ll, "field 'consultation_doctor_talk_build_ll'");
    // The field name differs from the id here, and the description string uses the field name.
    view = finder.findRequiredView(source, R.id.message_chat_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.message_chat_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.patient_diagonse_icon, "field 'patient_diagonse_icon'");
    target.patient_diagonse_icon = finder.castView(view, R.id.patient_diagonse_icon, "field 'patient_diagonse_icon'");
    view = finder.findRequiredView(source, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
    target.friends_share_inputtext = finder.castView(view, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
    view = finder.findRequiredView(source, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
    target.mAudioRecorderButton = finder.castView(view, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
    // send_sms both fills a field and forwards clicks. The same holds for consultation_doctor_end,
    // checkbox and the two select_bottom_use views.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'send_sms' and method 'onClick'");
    target.send_sms = finder.castView(view, R.id.send_sms, "field 'send_sms'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageView_select, "field 'imageView_select'");
    target.imageView_select = finder.castView(view, R.id.imageView_select, "field 'imageView_select'");
    view = finder.findRequiredView(source, R.id.emoji_container, "field 'emoji_container'");
    target.emoji_container = finder.castView(view, R.id.emoji_container, "field 'emoji_container'");
    view = finder.findRequiredView(source, R.id.patient_talk_bottom_rl, "field 'patient_talk_bottom_rl'");
    target.patient_talk_bottom_rl = finder.castView(view, R.id.patient_talk_bottom_rl, "field 'patient_talk_bottom_rl'");
    view = finder.findRequiredView(source, R.id.consultation_doctor_patient_ll, "field 'consultation_doctor_patient_ll'");
    target.consultation_doctor_patient_ll = finder.castView(view, R.id.consultation_doctor_patient_ll, "field 'consultation_doctor_patient_ll'");
    // The checkbox forwards clicks to onClick, which reads its checked state there to switch
    // between voice and text input.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_bottom_ll, "field 'select_bottom_ll'");
    target.select_bottom_ll = finder.castView(view, R.id.select_bottom_ll, "field 'select_bottom_ll'");
    view = finder.findRequiredView(source, R.id.select_bottom_use_talk, "field 'select_bottom_use_talk' and method 'onClick'");
    target.select_bottom_use_talk = finder.castView(view, R.id.select_bottom_use_talk, "field 'select_bottom_use_talk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_bottom_use_detection, "field 'select_bottom_use_detection' and method 'onClick'");
    target.select_bottom_use_detection = finder.castView(view, R.id.select_bottom_use_detection, "field 'select_bottom_use_detection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on the ids are click targets only. Each view is looked up just to attach the
    // listener, no field keeps it, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.consultation_doctor_talk_build_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.patient_diagonse_isshow_rl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.consultation_doctor_all, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.consultation_doctor_patient_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.consultation_doctor_talk_ll, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_bottom_pack_photo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_bottom_take_photo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the seventeen bound fields. The listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.consultation_doctor_end = null;
    target.consultation_doctor_talk_time = null;
    target.consultation_doctor_talk_reason = null;
    target.consultation_doctor_talk_build_ll = null;
    target.mListView = null;
    target.patient_diagonse_icon = null;
    target.friends_share_inputtext = null;
    target.mAudioRecorderButton = null;
    target.send_sms = null;
    target.imageView_select = null;
    target.emoji_container = null;
    target.patient_talk_bottom_rl = null;
    target.consultation_doctor_patient_ll = null;
    target.checkbox = null;
    target.select_bottom_ll = null;
    target.select_bottom_use_talk = null;
    target.select_bottom_use_detection = null;
  }
}
