/*
 * Wires and releases the view fields of ItemDetailActivity. The constructor finds each id inside
 * the given root view and stores it in the matching field of the target, and unbind clears those
 * fields again. Construction has to happen before the activity reads any of these fields. unbind
 * works once; a second call throws, because the target reference is cleared at the end of the
 * first.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.CopyTextView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ItemDetailActivity_ViewBinding<T extends ItemDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null is the "already cleared" marker.
   */
  protected T target;

  @UiThread
  public ItemDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Uses the untyped lookup because the field is a plain View, so no class check applies.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", CopyTextView.class);
    target.tv_patientname = Utils.findRequiredViewAsType(source, R.id.tv_patientname, "field 'tv_patientname'", TextView.class);
    target.tv_accountingtime = Utils.findRequiredViewAsType(source, R.id.tv_accountingtime, "field 'tv_accountingtime'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
    target.arlyout = Utils.findRequiredViewAsType(source, R.id.arlyout, "field 'arlyout'", RelativeLayout.class);
    target.tv_hotline = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'tv_hotline'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefund'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.ivLogo = null;
    target.ivMoney = null;
    target.tvCopy = null;
    target.tv_patientname = null;
    target.tv_accountingtime = null;
    target.tv_createtime = null;
    target.tv_ordernum = null;
    target.relayout = null;
    target.arlyout = null;
    target.tv_hotline = null;
    target.tvRefund = null;
    target.tv_title = null;

    this.target = null;
  }
}
