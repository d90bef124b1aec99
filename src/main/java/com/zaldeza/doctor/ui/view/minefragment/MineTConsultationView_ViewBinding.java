/*
 * Wires a MineTConsultationView's two request-count texts, its money text and its money row to the
 * views with matching ids under the source view, then nulls those fields again on unbind.
 * Utils.findRequiredViewAsType fails at construction if any id is missing or holds another view
 * type.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MineTConsultationView_ViewBinding<T extends MineTConsultationView> implements Unbinder {
  /**
   * Set at construction and cleared by unbind; null here means the bindings are gone.
   */
  protected T target;

  @UiThread
  public MineTConsultationView_ViewBinding(T target, View source) {
    this.target = target;

    target.doctorRequestNumToday = Utils.findRequiredViewAsType(source, R.id.doctor_request_num_today, "field 'doctorRequestNumToday'", TextView.class);
    target.doctorRequestNumAll = Utils.findRequiredViewAsType(source, R.id.doctor_request_num_all, "field 'doctorRequestNumAll'", TextView.class);
    target.doctorMoney = Utils.findRequiredViewAsType(source, R.id.doctor_money, "field 'doctorMoney'", TextView.class);
    target.mineMyMoney = Utils.findRequiredViewAsType(source, R.id.mine_my_money, "field 'mineMyMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.doctorRequestNumToday = null;
    target.doctorRequestNumAll = null;
    target.doctorMoney = null;
    target.mineMyMoney = null;

    this.target = null;
  }
}
