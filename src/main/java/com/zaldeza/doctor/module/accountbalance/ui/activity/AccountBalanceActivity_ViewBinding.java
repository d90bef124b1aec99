/*
 * Connects AccountBalanceActivity's view fields to views inside a given root view. The constructor
 * looks up each id, checks the view's type and assigns it to the target field. unbind later sets
 * every one of those fields back to null. The constructor needs a layout that already contains
 * these ids, and unbind may run only once, because a second call throws.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AccountBalanceActivity_ViewBinding<T extends AccountBalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the
   * field when the id is missing, and the AsType variant also checks the view's class. A layout
   * change that drops or retypes one of these views therefore fails here, at bind time, rather
   * than later.
   */
  @UiThread
  public AccountBalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tvBankcard'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyd = Utils.findRequiredViewAsType(source, R.id.tv_moneyd, "field 'tvMoneyd'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.moneyReceiptBtn = Utils.findRequiredViewAsType(source, R.id.money_receipt_btn, "field 'moneyReceiptBtn'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMoneyr = Utils.findRequiredViewAsType(source, R.id.tv_moneyr, "field 'tvMoneyr'", TextView.class);
    target.ll_bottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'll_bottomview'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation. Nulling the fields drops the
   * view references, and clearing target is what makes a repeated call throw.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvBankcard = null;
    target.tvRecord = null;
    target.titleview = null;
    target.tvMoney = null;
    target.tvMoneyd = null;
    target.tablayout = null;
    target.viewpager = null;
    target.moneyReceiptBtn = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvMoneyr = null;
    target.ll_bottomview = null;

    this.target = null;
  }
}
