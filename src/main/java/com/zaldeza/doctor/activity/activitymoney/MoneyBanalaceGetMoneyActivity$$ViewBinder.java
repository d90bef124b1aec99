/*
 * Connects MoneyBanalaceGetMoneyActivity's bank label, two amount labels and submit button to its
 * fields. Taps on the submit button, the bank selector and the how-to link go to its
 * onClick(View). The submit button is both stored and given a listener, so the activity can enable
 * and restyle it. unbind clears the four stored views.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MoneyBanalaceGetMoneyActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymoney.MoneyBanalaceGetMoneyActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_bank_text, "field 'selectBankText'");
    target.selectBankText = finder.castView(view, R.id.select_bank_text, "field 'selectBankText'");
    view = finder.findRequiredView(source, R.id.get_money_all, "field 'getMoneyAll'");
    target.getMoneyAll = finder.castView(view, R.id.get_money_all, "field 'getMoneyAll'");
    view = finder.findRequiredView(source, R.id.money_all, "field 'moneyAll'");
    target.moneyAll = finder.castView(view, R.id.money_all, "field 'moneyAll'");
    // One lookup serves both the field and the listener, and the description names both uses for
    // the failure message.
    view = finder.findRequiredView(source, R.id.money_receipt_btn, "field 'money_receipt_btn' and method 'onClick'");
    target.money_receipt_btn = finder.castView(view, R.id.money_receipt_btn, "field 'money_receipt_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The bank selector and the how-to link only get listeners and are not kept as fields.
    view = finder.findRequiredView(source, R.id.select_bank, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.money_receipt_how_to, "method 'onClick'");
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
    target.selectBankText = null;
    target.getMoneyAll = null;
    target.moneyAll = null;
    target.money_receipt_btn = null;
  }
}
