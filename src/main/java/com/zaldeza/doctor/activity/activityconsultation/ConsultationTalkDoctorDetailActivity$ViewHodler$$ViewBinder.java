/*
 * Fills a chat row holder from an inflated row. bind looks up each required id inside source and
 * stores it in the holder field, and unbind nulls the same fields. The activity's ViewHodler
 * constructor triggers bind through ButterKnife.bind once for each newly inflated row.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class ConsultationTalkDoctorDetailActivity$ViewHodler$$ViewBinder<T extends com.zaldeza.doctor.activity.activityconsultation.ConsultationTalkDoctorDetailActivity.ViewHodler> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from the row layout makes binding throw through findRequiredView. No click
   * listeners are attached here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The from and to pairs cover the incoming and outgoing sides of one row. Both are always
    // bound, and the adapter hides one of them for each message.
    view = finder.findRequiredView(source, R.id.chart_from_container, "field 'fromContainer'");
    target.fromContainer = finder.castView(view, R.id.chart_from_container, "field 'fromContainer'");
    view = finder.findRequiredView(source, R.id.chart_to_container, "field 'toContainer'");
    target.toContainer = finder.castView(view, R.id.chart_to_container, "field 'toContainer'");
    view = finder.findRequiredView(source, R.id.chatfrom_content, "field 'fromContent'");
    target.fromContent = finder.castView(view, R.id.chatfrom_content, "field 'fromContent'");
    view = finder.findRequiredView(source, R.id.chatto_content, "field 'toContent'");
    target.toContent = finder.castView(view, R.id.chatto_content, "field 'toContent'");
    view = finder.findRequiredView(source, R.id.chat_time, "field 'time'");
    target.time = finder.castView(view, R.id.chat_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.chatfrom_content_name, "field 'fromContentName'");
    target.fromContentName = finder.castView(view, R.id.chatfrom_content_name, "field 'fromContentName'");
    view = finder.findRequiredView(source, R.id.chatto_content_name, "field 'toContentName'");
    target.toContentName = finder.castView(view, R.id.chatto_content_name, "field 'toContentName'");
    // The loading id feeds the field named loding, and the description string uses the field name.
    view = finder.findRequiredView(source, R.id.loading, "field 'loding'");
    target.loding = finder.castView(view, R.id.loading, "field 'loding'");
    view = finder.findRequiredView(source, R.id.chatfrom_icon, "field 'fromIcon'");
    target.fromIcon = finder.castView(view, R.id.chatfrom_icon, "field 'fromIcon'");
    view = finder.findRequiredView(source, R.id.chatto_icon, "field 'toIcon'");
    target.toIcon = finder.castView(view, R.id.chatto_icon, "field 'toIcon'");
    view = finder.findRequiredView(source, R.id.imageView_right, "field 'imageView_right'");
    target.imageView_right = finder.castView(view, R.id.imageView_right, "field 'imageView_right'");
    view = finder.findRequiredView(source, R.id.imageView_left, "field 'imageView_left'");
    target.imageView_left = finder.castView(view, R.id.imageView_left, "field 'imageView_left'");
    view = finder.findRequiredView(source, R.id.chatto_content_error, "field 'chatto_content_error'");
    target.chatto_content_error = finder.castView(view, R.id.chatto_content_error, "field 'chatto_content_error'");
    view = finder.findRequiredView(source, R.id.chatto_content_voice_ll, "field 'chatto_content_voice_ll'");
    target.chatto_content_voice_ll = finder.castView(view, R.id.chatto_content_voice_ll, "field 'chatto_content_voice_ll'");
    view = finder.findRequiredView(source, R.id.chatto_content_voice_time, "field 'chatto_content_voice_time'");
    target.chatto_content_voice_time = finder.castView(view, R.id.chatto_content_voice_time, "field 'chatto_content_voice_time'");
    view = finder.findRequiredView(source, R.id.chatto_content_voice_length, "field 'chatto_content_voice_length'");
    target.chatto_content_voice_length = finder.castView(view, R.id.chatto_content_voice_length, "field 'chatto_content_voice_length'");
    // The two animation views are declared as plain View, so the found view is stored without
    // castView and any view type is accepted.
    view = finder.findRequiredView(source, R.id.chatto_content_voice_anim, "field 'chatto_content_voice_anim'");
    target.chatto_content_voice_anim = view;
    view = finder.findRequiredView(source, R.id.chatfrom_content_voice_ll, "field 'chatfrom_content_voice_ll'");
    target.chatfrom_content_voice_ll = finder.castView(view, R.id.chatfrom_content_voice_ll, "field 'chatfrom_content_voice_ll'");
    view = finder.findRequiredView(source, R.id.chatfrom_content_voice_time, "field 'chatfrom_content_voice_time'");
    target.chatfrom_content_voice_time = finder.castView(view, R.id.chatfrom_content_voice_time, "field 'chatfrom_content_voice_time'");
    view = finder.findRequiredView(source, R.id.chatfrom_content_voice_length, "field 'chatfrom_content_voice_length'");
    target.chatfrom_content_voice_length = finder.castView(view, R.id.chatfrom_content_voice_length, "field 'chatfrom_content_voice_length'");
    view = finder.findRequiredView(source, R.id.chatfrom_content_voice_anim, "field 'chatfrom_content_voice_anim'");
    target.chatfrom_content_voice_anim = view;
  }

  /**
   * Nulls all twenty-one holder fields.
   */
  @Override public void unbind(T target) {
    target.fromContainer = null;
    target.toContainer = null;
    target.fromContent = null;
    target.toContent = null;
    target.time = null;
    target.fromContentName = null;
    target.toContentName = null;
    target.loding = null;
    target.fromIcon = null;
    target.toIcon = null;
    target.imageView_right = null;
    target.imageView_left = null;
    target.chatto_content_error = null;
    target.chatto_content_voice_ll = null;
    target.chatto_content_voice_time = null;
    target.chatto_content_voice_length = null;
    target.chatto_content_voice_anim = null;
    target.chatfrom_content_voice_ll = null;
    target.chatfrom_content_voice_time = null;
    target.chatfrom_content_voice_length = null;
    target.chatfrom_content_voice_anim = null;
  }
}
