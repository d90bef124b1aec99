/*
 * Binds TalkQuickReplyAllActivity's list and empty-state layout to its fields and routes the add
 * and back buttons through debounced listeners to the single onClick, which switches on view id.
 * unbind nulls the two fields but leaves the listeners in place.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class TalkQuickReplyAllActivity$$ViewBinder<T extends TalkQuickReplyAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so ids and
    // layout must stay in step.
    view = finder.findRequiredView(source, R.id.xListView, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.xListView, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.date_empty_rl, "field 'date_empty_rl'");
    target.date_empty_rl = finder.castView(view, R.id.date_empty_rl, "field 'date_empty_rl'");
    view = finder.findRequiredView(source, R.id.add_quick_reply, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.xListView = null;
    target.date_empty_rl = null;
  }
}
