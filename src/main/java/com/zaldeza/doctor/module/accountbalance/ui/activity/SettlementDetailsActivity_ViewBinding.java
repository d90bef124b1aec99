/*
 * Connects SettlementDetailsActivity's annotated fields to views found by id under the source
 * view, and clears them again in unbind. The constructor must run on a view tree that contains
 * every listed id. unbind may be called only once per binding.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.ui.view.SettlementBottomDetailsView;
import com.zaldeza.doctor.module.accountbalance.ui.view.SettlementDetailsView;
import com.zaldeza.doctor.ui.view.DTitleView;

public class SettlementDetailsActivity_ViewBinding<T extends SettlementDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettlementDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    // statusview is a plain View, so it is looked up without a type check.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvTotalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tvTotalamount'", TextView.class);
    target.settlementdetail = Utils.findRequiredViewAsType(source, R.id.settlementdetail, "field 'settlementdetail'", SettlementDetailsView.class);
    target.settlementbottomdetailsview = Utils.findRequiredViewAsType(source, R.id.settlementbottomdetailsview, "field 'settlementbottomdetailsview'", SettlementBottomDetailsView.class);
    target.tvMissordertip = Utils.findRequiredViewAsType(source, R.id.tv_missordertip, "field 'tvMissordertip'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so they cannot be used
    // after unbind.
    target.titleview = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.chart = null;
    target.statusview = null;
    target.tvTotalamount = null;
    target.settlementdetail = null;
    target.settlementbottomdetailsview = null;
    target.tvMissordertip = null;
    target.ll_main = null;

    this.target = null;
  }
}
