/*
 * Binds the five view fields of an AccountMonthAdapter row holder to views in its item layout, and
 * nulls them again on unbind. It is used once per holder, and unbind can succeed only once for
 * each instance.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class AccountMonthAdapter$ViewHolder_ViewBinding<T extends AccountMonthAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is absent from the item view or has the wrong class, so
   * item_accountmonth must contain all five ids.
   */
  @UiThread
  public AccountMonthAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llCotent = Utils.findRequiredViewAsType(source, R.id.ll_cotent, "field 'llCotent'", LinearLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binder was already unbound, so the call fails instead of repeating
    // the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCotent = null;
    target.rlDetail = null;
    target.tv_price = null;
    target.tv_month = null;
    target.tv_year = null;

    this.target = null;
  }
}
