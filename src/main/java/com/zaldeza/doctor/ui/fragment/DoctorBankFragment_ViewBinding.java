/*
 * Binds nine views from an inflated fragment layout onto fields of the target fragment, and clears
 * them again in unbind. Each lookup goes through ButterKnife's Utils, which throws if a required
 * id is absent or has the wrong type, and names the field in its message. The binding keeps a
 * reference to the target so that unbind can null the same fields later.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.doctorbrank.DoctorMenuView;

public class DoctorBankFragment_ViewBinding<T extends DoctorBankFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorBankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // statusview and viewOut are looked up as plain View with no type check, so any view type at
    // those ids is accepted.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.patientFragmentSearch = Utils.findRequiredViewAsType(source, R.id.patient_fragment_search, "field 'patientFragmentSearch'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.doctormenuview = Utils.findRequiredViewAsType(source, R.id.doctormenuview, "field 'doctormenuview'", DoctorMenuView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlListcontent = Utils.findRequiredViewAsType(source, R.id.rl_listcontent, "field 'rlListcontent'", FrameLayout.class);
    target.viewOut = Utils.findRequiredView(source, R.id.view_out, "field 'viewOut'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so the fragment keeps no views after
    // unbind.
    target.statusview = null;
    target.patientFragmentSearch = null;
    target.llContent = null;
    target.doctormenuview = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.rlListcontent = null;
    target.viewOut = null;

    // Dropping the target reference is what makes any further unbind call fail on the guard above.
    this.target = null;
  }
}
