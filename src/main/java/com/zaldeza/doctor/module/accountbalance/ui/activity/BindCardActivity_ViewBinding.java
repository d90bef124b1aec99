/*
 * Connects BindCardActivity's view fields to views found by id under a source view, and clears
 * those fields again when unbound.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class BindCardActivity_ViewBinding<T extends BindCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BindCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tv_savecard = Utils.findRequiredViewAsType(source, R.id.tv_savecard, "field 'tv_savecard'", TextView.class);
    // etCardholder is looked up as a TextView to match its field type, although etBankcard is
    // looked up as an EditText.
    target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'etCardholder'", TextView.class);
    target.etBankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'etBankcard'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
    target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
    target.tvBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bank_deposit, "field 'tvBankDeposit'", EditText.class);
    target.deposiLayout = Utils.findRequiredViewAsType(source, R.id.deposit_layout, "field 'deposiLayout'", RelativeLayout.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.tv_savecard = null;
    target.etCardholder = null;
    target.etBankcard = null;
    target.tvTip = null;
    target.scrollerview = null;
    target.tvCardtype = null;
    target.tvBankDeposit = null;
    target.deposiLayout = null;
    target.typeLayout = null;

    this.target = null;
  }
}
