/*
 * Connects the views of a LoginActivity to its fields and later releases them. The constructor
 * looks up each view by id under the given source view and assigns it to the matching field, and
 * unbind clears each of those fields and drops the held activity. The constructor must run before
 * unbind, and unbind may run only once, because a second call finds no target and throws.
 */
package com.zaldeza.doctor.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.CountDownTimerView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or the view
    // is not of the given class, so the layout must contain every id listed here with a compatible
    // type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", TextView.class);
    target.tvCoden = Utils.findRequiredViewAsType(source, R.id.tv_coden, "field 'tvCoden'", CountDownTimerView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    // statusview is looked up without a type check, so any View class in the layout satisfies it.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.llQuicklogin = Utils.findRequiredViewAsType(source, R.id.ll_quicklogin, "field 'llQuicklogin'", LinearLayout.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ll_logincontent = Utils.findRequiredViewAsType(source, R.id.ll_logincontent, "field 'll_logincontent'", LinearLayout.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor needs a matching null assignment here, or the
    // activity keeps holding that view after unbind.
    target.etPhone = null;
    target.etCode = null;
    target.btLogin = null;
    target.tvCoden = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.statusview = null;
    target.titleview = null;
    target.ivLogo = null;
    target.llQuicklogin = null;
    target.llLogin = null;
    target.llMsg = null;
    target.tvService = null;
    target.tvPrivacy = null;
    target.ivClose = null;
    target.ll_logincontent = null;
    target.scrollerview = null;

    // Clearing this reference also stops the binding object from holding the activity.
    this.target = null;
  }
}
