/*
 * Connects each bound field of ChangeReservationFragment to the view with the matching id in the
 * inflated sheet layout, and later disconnects them. The constructor runs inside ButterKnife.bind,
 * which onCreateView calls. Each lookup fails at once if a required id is missing or, for typed
 * lookups, if the view has the wrong class. unbind nulls every field it set and drops the target.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ChangeReservationFragment_ViewBinding<T extends ChangeReservationFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread because it reads views from the inflated hierarchy.
   */
  @UiThread
  public ChangeReservationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvHospitalname = Utils.findRequiredViewAsType(source, R.id.tv_hospitalname, "field 'tvHospitalname'", TextView.class);
    target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The underline views are looked up untyped because the fragment only changes their background
    // color.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.afternoon = Utils.findRequiredViewAsType(source, R.id.afternoon, "field 'afternoon'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.llTime2 = Utils.findRequiredViewAsType(source, R.id.ll_time2, "field 'llTime2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTimer = null;
    target.llTime = null;
    target.tvHospitalname = null;
    target.llHospital = null;
    target.tvOk = null;
    target.llContent = null;
    target.viewLine = null;
    target.viewLine2 = null;
    target.afternoon = null;
    target.viewLine3 = null;
    target.llTime2 = null;

    this.target = null;
  }
}
