/*
 * A ButterKnife binder for QuickViewHolder: its constructor finds six child views in the row view
 * and stores them in the holder's fields, and unbind sets those fields and its own holder
 * reference back to null.
 */
package com.zaldeza.doctor.module.accountbalance.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class QuickAccountDetailAdapter$QuickViewHolder_ViewBinding<T extends QuickAccountDetailAdapter.QuickViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuickAccountDetailAdapter$QuickViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in source, and the quoted field name goes into that
    // error message; the AsType calls below also cast the view to the given class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.clDetails = Utils.findRequiredViewAsType(source, R.id.cl_details, "field 'clDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.viewLine = null;
    target.ivIcon = null;
    target.tvMsg = null;
    target.tvTimer = null;
    target.tvPrice = null;
    target.clDetails = null;

    this.target = null;
  }
}
