/*
 * Connects MoneyTradeDetailResultActivity to its layout. bind finds nine views by id and assigns
 * each to the matching field of the activity, and unbind sets the same nine fields back to null.
 * ButterKnife's findRequiredView throws if an id is missing from the layout, so every id used here
 * must exist in the screen's layout, and the quoted text names the field in that error. castView
 * converts each view to its field's declared type.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class MoneyTradeDetailResultActivity$$ViewBinder<T extends MoneyTradeDetailResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair of lines looks up one view and stores it. No step depends on another, so their
    // order does not matter.
    view = finder.findRequiredView(source, R.id.doctor_money_type, "field 'doctorMoneyType'");
    target.doctorMoneyType = finder.castView(view, R.id.doctor_money_type, "field 'doctorMoneyType'");
    view = finder.findRequiredView(source, R.id.doctor_money, "field 'doctorMoney'");
    target.doctorMoney = finder.castView(view, R.id.doctor_money, "field 'doctorMoney'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.doctor_time, "field 'doctorTime'");
    target.doctorTime = finder.castView(view, R.id.doctor_time, "field 'doctorTime'");
    view = finder.findRequiredView(source, R.id.doctor_number, "field 'doctorNumber'");
    target.doctorNumber = finder.castView(view, R.id.doctor_number, "field 'doctorNumber'");
    view = finder.findRequiredView(source, R.id.money_type_left, "field 'moneyTypeLeft'");
    target.moneyTypeLeft = finder.castView(view, R.id.money_type_left, "field 'moneyTypeLeft'");
    view = finder.findRequiredView(source, R.id.money_type_right, "field 'moneyTypeRight'");
    target.moneyTypeRight = finder.castView(view, R.id.money_type_right, "field 'moneyTypeRight'");
    view = finder.findRequiredView(source, R.id.trade_type, "field 'trade_type'");
    target.trade_type = finder.castView(view, R.id.trade_type, "field 'trade_type'");
    view = finder.findRequiredView(source, R.id.doctor_name_left, "field 'doctor_name_left'");
    target.doctor_name_left = finder.castView(view, R.id.doctor_name_left, "field 'doctor_name_left'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbinding means the activity no longer holds references to the
    // views.
    target.doctorMoneyType = null;
    target.doctorMoney = null;
    target.doctorName = null;
    target.doctorTime = null;
    target.doctorNumber = null;
    target.moneyTypeLeft = null;
    target.moneyTypeRight = null;
    target.trade_type = null;
    target.doctor_name_left = null;
  }
}
