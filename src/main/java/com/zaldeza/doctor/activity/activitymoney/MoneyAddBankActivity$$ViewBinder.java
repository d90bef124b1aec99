/*
 * Wires MoneyAddBankActivity's holder-name, card-number and card-type views from the layout into
 * its fields, and sends taps on the save button to its no-argument onClick. unbind nulls the three
 * stored view fields.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;

public class MoneyAddBankActivity$$ViewBinder<T extends com.zaldeza.doctor.activity.activitymoney.MoneyAddBankActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_name_edit, "field 'bankNameEdit'");
    target.bankNameEdit = finder.castView(view, R.id.bank_name_edit, "field 'bankNameEdit'");
    view = finder.findRequiredView(source, R.id.bank_number, "field 'bankNumber'");
    target.bankNumber = finder.castView(view, R.id.bank_number, "field 'bankNumber'");
    view = finder.findRequiredView(source, R.id.bank_type, "field 'bank_type'");
    target.bank_type = finder.castView(view, R.id.bank_type, "field 'bank_type'");
    // The save button is looked up only to attach its listener and is never stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.money_save_bank_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The target's onClick takes no view, since this single button is the only one routed
        // here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.bankNameEdit = null;
    target.bankNumber = null;
    target.bank_type = null;
  }
}
