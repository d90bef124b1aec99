/*
 * Binds SettingActivity's fourteen annotated view fields: the constructor looks up each view by id
 * in source and assigns it to the matching target field, and unbind sets every one of them back to
 * null and then drops target.
 */
package com.zaldeza.doctor.module.policy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view is
    // not of the given class, naming the quoted field in the message. A new bound field needs a
    // line here and a matching null in unbind.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.mineTalkQuick = Utils.findRequiredViewAsType(source, R.id.mine_talk_quick, "field 'mineTalkQuick'", RelativeLayout.class);
    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", RelativeLayout.class);
    target.mineBind = Utils.findRequiredViewAsType(source, R.id.mine_bind, "field 'mineBind'", RelativeLayout.class);
    target.mineAboutOus = Utils.findRequiredViewAsType(source, R.id.mine_about_ous, "field 'mineAboutOus'", RelativeLayout.class);
    target.mineVersonText = Utils.findRequiredViewAsType(source, R.id.mine_verson_text, "field 'mineVersonText'", TextView.class);
    target.mineMyVerson = Utils.findRequiredViewAsType(source, R.id.mine_my_verson, "field 'mineMyVerson'", RelativeLayout.class);
    target.mineCacheText = Utils.findRequiredViewAsType(source, R.id.mine_cache_text, "field 'mineCacheText'", TextView.class);
    target.mineMyCache = Utils.findRequiredViewAsType(source, R.id.mine_my_cache, "field 'mineMyCache'", RelativeLayout.class);
    target.doctorLogin = Utils.findRequiredViewAsType(source, R.id.doctor_login, "field 'doctorLogin'", Button.class);
    target.switchs = Utils.findRequiredViewAsType(source, R.id.switchs, "field 'switchs'", SwitchButton.class);
    target.rlPolicy = Utils.findRequiredViewAsType(source, R.id.rl_policy, "field 'rlPolicy'", RelativeLayout.class);
    target.rlAgen = Utils.findRequiredViewAsType(source, R.id.rl_agen, "field 'rlAgen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, so the activity no longer keeps
    // references to views from its layout after unbind.
    target.titleview = null;
    target.statusview = null;
    target.mineTalkQuick = null;
    target.mineMessage = null;
    target.mineBind = null;
    target.mineAboutOus = null;
    target.mineVersonText = null;
    target.mineMyVerson = null;
    target.mineCacheText = null;
    target.mineMyCache = null;
    target.doctorLogin = null;
    target.switchs = null;
    target.rlPolicy = null;
    target.rlAgen = null;

    this.target = null;
  }
}
