/*
 * Connects DoctorDetailActivity's ten view fields to the inflated layout and later releases them.
 * The constructor looks up each id under the source view and stores the typed view in the matching
 * field of the target. unbind nulls the same fields and then its own target reference. The
 * constructor must run first, and unbind may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.zaldeza.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class DoctorDetailActivity_ViewBinding<T extends DoctorDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the text ButterKnife puts in its error when the id is missing under
    // source or the view is not of the requested class.
    target.tvDoctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctorname, "field 'tvDoctorname'", TextView.class);
    target.llDoctorname = Utils.findRequiredViewAsType(source, R.id.ll_doctorname, "field 'llDoctorname'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivDoctoricon = Utils.findRequiredViewAsType(source, R.id.iv_doctoricon, "field 'ivDoctoricon'", ImageView.class);
    target.tvFreemsg = Utils.findRequiredViewAsType(source, R.id.tv_freemsg, "field 'tvFreemsg'", TextView.class);
    target.tvPaymsg = Utils.findRequiredViewAsType(source, R.id.tv_paymsg, "field 'tvPaymsg'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSkilledIn = Utils.findRequiredViewAsType(source, R.id.tv_skilledIn, "field 'tvSkilledIn'", TextView.class);
    target.tvTitleTypeCNName = Utils.findRequiredViewAsType(source, R.id.tv_titleTypeCNName, "field 'tvTitleTypeCNName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is what makes a repeated unbind fail loudly instead of silently nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDoctorname = null;
    target.llDoctorname = null;
    target.tvAddress = null;
    target.ivDoctoricon = null;
    target.tvFreemsg = null;
    target.tvPaymsg = null;
    target.tvMsg = null;
    target.ivBack = null;
    target.tvSkilledIn = null;
    target.tvTitleTypeCNName = null;

    // Clearing the reference last arms the guard above for any later call.
    this.target = null;
  }
}
