/*
 * Connects MoneySelectBankActivity to its layout. bind finds the list view, the empty-state layout
 * and the add-bank button by id, stores the first two in the activity's fields and sends button
 * clicks to onClick; unbind clears those two fields.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MoneySelectBankActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymoney.MoneySelectBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homeListView, "field 'homeListView'");
    target.homeListView = finder.castView(view, R.id.homeListView, "field 'homeListView'");
    view = finder.findRequiredView(source, R.id.bank_empty, "field 'bank_empty'");
    target.bank_empty = finder.castView(view, R.id.bank_empty, "field 'bank_empty'");
    // The add_new_bank view is only given a listener and is never stored in a field. ButterKnife's
    // DebouncingOnClickListener drops clicks that come too soon after one it has already handled.
    view = finder.findRequiredView(source, R.id.add_new_bank, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.homeListView = null;
    target.bank_empty = null;
  }
}
