/*
 * Binds the detail activity's layout views to its fields and later clears them. The constructor
 * looks up each id in the source view and casts it to the field's type; a missing required view
 * fails with the quoted field name. unbind sets every field to null and then drops the target, so
 * a second call throws.
 */
package com.zaldeza.doctor.module.referral.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.ui.view.AppointMentInfoView;
import com.zaldeza.doctor.module.referral.ui.view.AttendingDoctorView;
import com.zaldeza.doctor.module.referral.ui.view.FirstDoctorView;
import com.zaldeza.doctor.module.referral.ui.view.OrderInfoView;
import com.zaldeza.doctor.module.referral.ui.view.PatientInfoView;
import com.zaldeza.doctor.module.referral.ui.view.RecommendableView;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ReferalDetailActivity_ViewBinding<T extends ReferalDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public ReferalDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // statusview is declared as a plain View, so it is looked up without a type cast.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvRefused = Utils.findRequiredViewAsType(source, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llBottomview = Utils.findRequiredViewAsType(source, R.id.ll_bottomview, "field 'llBottomview'", LinearLayout.class);
    target.tvHeadtipmsg = Utils.findRequiredViewAsType(source, R.id.tv_headtipmsg, "field 'tvHeadtipmsg'", TextView.class);
    target.viewAppointment = Utils.findRequiredViewAsType(source, R.id.view_appointment, "field 'viewAppointment'", AppointMentInfoView.class);
    target.patientinfoview = Utils.findRequiredViewAsType(source, R.id.patientinfoview, "field 'patientinfoview'", PatientInfoView.class);
    target.attenddoctorview = Utils.findRequiredViewAsType(source, R.id.attenddoctorview, "field 'attenddoctorview'", AttendingDoctorView.class);
    target.recommendableview = Utils.findRequiredViewAsType(source, R.id.recommendableview, "field 'recommendableview'", RecommendableView.class);
    target.orderinfo = Utils.findRequiredViewAsType(source, R.id.orderinfo, "field 'orderinfo'", OrderInfoView.class);
    target.firstdoctorview = Utils.findRequiredViewAsType(source, R.id.firstdoctorview, "field 'firstdoctorview'", FirstDoctorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.tvRefused = null;
    target.tvAgree = null;
    target.llBottomview = null;
    target.tvHeadtipmsg = null;
    target.viewAppointment = null;
    target.patientinfoview = null;
    target.attenddoctorview = null;
    target.recommendableview = null;
    target.orderinfo = null;
    target.firstdoctorview = null;

    // Dropping the reference frees the activity from this binder and marks the bindings as cleared
    // for the check above.
    this.target = null;
  }
}
