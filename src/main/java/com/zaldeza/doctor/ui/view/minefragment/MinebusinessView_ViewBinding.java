/*
 * Fills a MinebusinessView's four row fields from the views with matching ids under the source,
 * and nulls them on unbind so the view drops those references. A missing id or a wrong view type
 * makes construction fail inside Utils.findRequiredViewAsType.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MinebusinessView_ViewBinding<T extends MinebusinessView> implements Unbinder {
  protected T target;

  @UiThread
  public MinebusinessView_ViewBinding(T target, View source) {
    this.target = target;

    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCard = null;
    target.llPlan = null;
    target.llOrder = null;
    target.llHospital = null;

    this.target = null;
  }
}
