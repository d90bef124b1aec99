/*
 * Butter Knife view binder for MinePhoneActivity: bind looks up three required views in source,
 * casts them into the activity's fields, and wires the get-code and login buttons to the
 * activity's onClick through debouncing listeners; unbind then clears the same three fields.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;

import com.zaldeza.doctor.R;

public class MinePhoneActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymine.MinePhoneActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_login_numbers, "field 'mine_login_numbers'");
    target.mine_login_numbers = finder.castView(view, R.id.mine_login_numbers, "field 'mine_login_numbers'");
    // The mine_login_message field is filled from the view with id mine_login_password, so the id
    // and the field name differ.
    view = finder.findRequiredView(source, R.id.mine_login_password, "field 'mine_login_message'");
    target.mine_login_message = finder.castView(view, R.id.mine_login_password, "field 'mine_login_message'");
    view = finder.findRequiredView(source, R.id.btn_getnumber, "field 'btnNumber' and method 'onClick'");
    target.btnNumber = finder.castView(view, R.id.btn_getnumber, "field 'btnNumber'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The login button has no field; it is looked up only to attach its click listener.
    view = finder.findRequiredView(source, R.id.mine_login_button, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three view fields are nulled here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mine_login_numbers = null;
    target.mine_login_message = null;
    target.btnNumber = null;
  }
}
