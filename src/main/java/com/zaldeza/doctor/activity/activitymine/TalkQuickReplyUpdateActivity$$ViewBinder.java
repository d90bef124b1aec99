/*
 * Binds the quick-reply editor's views and click handlers onto a TalkQuickReplyUpdateActivity
 * through ButterKnife. bind looks up each required view in the source and casts it into the
 * target's fields, then routes the save and back buttons to the target's single onClick. unbind
 * clears the two view fields so the activity stops holding them.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class TalkQuickReplyUpdateActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymine.TalkQuickReplyUpdateActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.talk_quick_reply_edittext, "field 'talkQuickReplyEdittext'");
    target.talkQuickReplyEdittext = finder.castView(view, R.id.talk_quick_reply_edittext, "field 'talkQuickReplyEdittext'");
    view = finder.findRequiredView(source, R.id.talk_quick_reply_count, "field 'talk_quick_reply_count'");
    target.talk_quick_reply_count = finder.castView(view, R.id.talk_quick_reply_count, "field 'talk_quick_reply_count'");
    view = finder.findRequiredView(source, R.id.save_quick_reply, "method 'onClick'");
    // The tapped view is passed on to onClick, which uses its id to tell save apart from back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the click listeners set in bind stay on their views.
    target.talkQuickReplyEdittext = null;
    target.talk_quick_reply_count = null;
  }
}
