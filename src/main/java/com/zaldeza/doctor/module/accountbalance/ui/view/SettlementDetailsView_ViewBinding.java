/*
 * Connects the six TextView fields of a SettlementDetailsView to views in its inflated layout and
 * later releases them. The constructor looks up each id in source and assigns it straight to the
 * target's package-visible fields, so those fields must not become private. unbind nulls every
 * field and then the target reference, so a second call throws rather than doing nothing.
 */
package com.zaldeza.doctor.module.accountbalance.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class SettlementDetailsView_ViewBinding<T extends SettlementDetailsView> implements Unbinder {
  protected T target;

  @UiThread
  public SettlementDetailsView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or not a TextView, so
    // removing one of these ids from the layout breaks construction.
    target.tvCounselingmoney = Utils.findRequiredViewAsType(source, R.id.tv_counselingmoney, "field 'tvCounselingmoney'", TextView.class);
    target.tvCounselingnum = Utils.findRequiredViewAsType(source, R.id.tv_counselingnum, "field 'tvCounselingnum'", TextView.class);
    target.referralamount = Utils.findRequiredViewAsType(source, R.id.referralamount, "field 'referralamount'", TextView.class);
    target.referralnum = Utils.findRequiredViewAsType(source, R.id.referralnum, "field 'referralnum'", TextView.class);
    target.tvReceivepatientamount = Utils.findRequiredViewAsType(source, R.id.tv_receivepatientamount, "field 'tvReceivepatientamount'", TextView.class);
    target.tvReceivepatientnum = Utils.findRequiredViewAsType(source, R.id.tv_receivepatientnum, "field 'tvReceivepatientnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCounselingmoney = null;
    target.tvCounselingnum = null;
    target.referralamount = null;
    target.referralnum = null;
    target.tvReceivepatientamount = null;
    target.tvReceivepatientnum = null;

    this.target = null;
  }
}
