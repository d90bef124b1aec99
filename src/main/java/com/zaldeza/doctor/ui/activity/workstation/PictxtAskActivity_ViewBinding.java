/*
 * Binds PictxtAskActivity's view fields to views looked up in its layout and later clears them,
 * following the ButterKnife Unbinder contract. The constructor finds each view by id under the
 * source root and stores it straight into the activity's fields. unbind then nulls those same
 * fields and drops the target, so it can succeed only once.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PictxtAskActivity_ViewBinding<T extends PictxtAskActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup here is required: Utils.findRequiredView throws if source has no view with that
   * id, and the AsType variant also checks the view's class. A layout missing any of these nine
   * ids therefore fails at bind time. statusview needs no cast because its field is a plain View.
   */
  @UiThread
  public PictxtAskActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.doctorImageFreeIsopen = Utils.findRequiredViewAsType(source, R.id.doctor_image_free_isopen, "field 'doctorImageFreeIsopen'", TextView.class);
    target.doctorImageMoneyIsopen = Utils.findRequiredViewAsType(source, R.id.doctor_image_money_isopen, "field 'doctorImageMoneyIsopen'", TextView.class);
    target.patientFragmentLabelRl = Utils.findRequiredViewAsType(source, R.id.patient_fragment_label_rl, "field 'patientFragmentLabelRl'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    target.tvKk = Utils.findRequiredViewAsType(source, R.id.tv_kk, "field 'tvKk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.doctorImageFreeIsopen = null;
    target.doctorImageMoneyIsopen = null;
    target.patientFragmentLabelRl = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rootlayout = null;
    target.tvKk = null;

    // Clearing the target last releases the activity and arms the already-cleared check above for
    // any later call.
    this.target = null;
  }
}
