/*
 * Wires the MineWxPhoneBindActivity layout to its fields and click handler. bind looks up three
 * text views by id and stores them on the target, then gives each of the two row views a debounced
 * listener that calls the same onClick, which tells them apart by view id. unbind clears the three
 * fields.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MineWxPhoneBindActivity$$ViewBinder<T extends MineWxPhoneBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.health_phone_edit, "field 'healthPhoneEdit'");
    target.healthPhoneEdit = finder.castView(view, R.id.health_phone_edit, "field 'healthPhoneEdit'");
    view = finder.findRequiredView(source, R.id.health_wx_edit, "field 'bindWxText'");
    target.bindWxText = finder.castView(view, R.id.health_wx_edit, "field 'bindWxText'");
    view = finder.findRequiredView(source, R.id.bind_qq_edit, "field 'bindQqText'");
    target.bindQqText = finder.castView(view, R.id.bind_qq_edit, "field 'bindQqText'");
    // Both row listeners forward to target.onClick, so a new clickable id needs a case in that
    // switch as well as a listener here.
    view = finder.findRequiredView(source, R.id.health_wx_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.health_qq_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.healthPhoneEdit = null;
    target.bindWxText = null;
    target.bindQqText = null;
  }
}
