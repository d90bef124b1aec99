/*
 * Wires and releases the view fields of MyBankCardActivity. The constructor finds each id in the
 * given root view and assigns it to the matching field of the target, and unbind sets those fields
 * back to null. The activity may use the fields only after construction. unbind works once; a
 * repeated call throws, because the target is cleared on the first call.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MyBankCardActivity_ViewBinding<T extends MyBankCardActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings are gone.
   */
  protected T target;

  @UiThread
  public MyBankCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Untyped lookup, since statusview is declared as a plain View.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvAddk = Utils.findRequiredViewAsType(source, R.id.tv_addk, "field 'tvAddk'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvChangecard = Utils.findRequiredViewAsType(source, R.id.tv_changecard, "field 'tvChangecard'", TextView.class);
    target.rlBankcard = Utils.findRequiredViewAsType(source, R.id.rl_bankcard, "field 'rlBankcard'", RelativeLayout.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvRecord = null;
    target.titleview = null;
    target.ivLogo = null;
    target.ivAdd = null;
    target.tvAddk = null;
    target.llAdd = null;
    target.tvChangecard = null;
    target.rlBankcard = null;
    target.tvBankname = null;
    target.tvCardtype = null;
    target.tvNum = null;

    this.target = null;
  }
}
