/*
 * Sets MoneyBanalaceAllActivity's balance text field from the layout and attaches listeners that
 * pass the tapped view to its onClick, for both the withdraw button and the all-records entry.
 * unbind clears only the balance field, the one view it stores.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MoneyBanalaceAllActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymoney.MoneyBanalaceAllActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_receipt_money, "field 'moneyReceiptMoney'");
    target.moneyReceiptMoney = finder.castView(view, R.id.money_receipt_money, "field 'moneyReceiptMoney'");
    // Both listeners call the same onClick, which tells them apart by view id. The debouncing
    // listener drops a second tap that arrives before the first has been handled.
    view = finder.findRequiredView(source, R.id.money_receipt_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.money_receipt_btn, "method 'onClick'");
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
    target.moneyReceiptMoney = null;
  }
}
