/*
 * Binds and releases the views of PatientFragment. The constructor finds each id in the inflated
 * layout and writes the view into the fragment's package-private field, and unbind nulls those
 * fields and the target. The refresh view is stored in the field smartrefresh, which the
 * fragment's delayed tasks check for null after unbinding.
 */
package com.zaldeza.doctor.module.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PatientFragment_ViewBinding<T extends PatientFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PatientFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivPa = Utils.findRequiredViewAsType(source, R.id.iv_pa, "field 'ivPa'", ImageView.class);
    target.patientFragmentSearch = Utils.findRequiredViewAsType(source, R.id.patient_fragment_search, "field 'patientFragmentSearch'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // jv is read as a plain View, so it only has to exist; the other lookups also check the view's
    // class and throw if it does not match.
    target.jv = Utils.findRequiredView(source, R.id.jv, "field 'jv'");
    target.patientMyPatient = Utils.findRequiredViewAsType(source, R.id.patient_my_patient, "field 'patientMyPatient'", RelativeLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.ivAdd = null;
    target.ivPa = null;
    target.patientFragmentSearch = null;
    target.llContent = null;
    target.jv = null;
    target.patientMyPatient = null;
    target.smartrefresh = null;
    target.recyclerview = null;

    this.target = null;
  }
}
