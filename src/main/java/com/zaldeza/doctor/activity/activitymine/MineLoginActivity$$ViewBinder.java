/*
 * Connects the login screen's views to a MineLoginActivity target. bind looks up each required
 * view by id in source, casts three of them into the target's fields, and gives four of them a
 * debouncing click listener. Every listener forwards to target.onClick, which then chooses an
 * action by view id. unbind sets only the three fields to null and leaves the listeners on their
 * views.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MineLoginActivity$$ViewBinder<T extends MineLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mine_login_numbers = finder.castView((View) finder.findRequiredView(source, R.id.mine_login_numbers, "field 'mine_login_numbers'"), R.id.mine_login_numbers, "field 'mine_login_numbers'");
    // The field named mine_login_message is filled from the mine_login_password id, matching the
    // @Bind on that field in the activity.
    target.mine_login_message = finder.castView((View) finder.findRequiredView(source, R.id.mine_login_password, "field 'mine_login_message'"), R.id.mine_login_password, "field 'mine_login_message'");
    View view;
    // This view both fills btnNumber and gets a listener, so one lookup is reused for the two
    // steps.
    view = finder.findRequiredView(source, R.id.btn_getnumber, "field 'btnNumber' and method 'onClick'");
    target.btnNumber = finder.castView(view, R.id.btn_getnumber, "field 'btnNumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The login, WeChat and QQ buttons get listeners but no fields, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.mine_login_button, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_login_wx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_login_qq, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mine_login_numbers = null;
    target.mine_login_message = null;
    target.btnNumber = null;
  }
}
