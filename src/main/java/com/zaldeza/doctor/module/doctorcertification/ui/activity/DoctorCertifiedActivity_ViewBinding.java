/*
 * Wires the certification form activity to its layout. The constructor looks up each required view
 * under the given root and writes it straight into the activity's fields, and unbind later clears
 * those same fields. Construction must happen before the activity touches any bound field. Unbind
 * may run only once per instance, because a second call throws.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.view.DoctorCertifiedUploadView;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * Implements ButterKnife's Unbinder, so the caller can keep the returned object and release every
 * bound view reference in one call. T may be the activity or any subclass of it.
 */
public class DoctorCertifiedActivity_ViewBinding<T extends DoctorCertifiedActivity> implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public DoctorCertifiedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field text in its message, if the id is absent from
    // source or the view is not of the given class. A layout edit that drops or retypes one of
    // these ids therefore fails at bind time rather than later.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.doctorNameEdit = Utils.findRequiredViewAsType(source, R.id.doctor_name_edit, "field 'doctorNameEdit'", EditText.class);
    // Hospital, department and title are bound as plain TextView, not EditText. The field types
    // declared in the activity must be compatible with these classes, or the assignment will not
    // compile.
    target.doctorHospitalEdit = Utils.findRequiredViewAsType(source, R.id.doctor_hospital_edit, "field 'doctorHospitalEdit'", TextView.class);
    target.doctorRlSelectHospatil = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'doctorRlSelectHospatil'", RelativeLayout.class);
    target.doctorKeshiEdit = Utils.findRequiredViewAsType(source, R.id.doctor_keshi_edit, "field 'doctorKeshiEdit'", TextView.class);
    target.doctorRlWorkingText = Utils.findRequiredViewAsType(source, R.id.doctor_rl_working_text, "field 'doctorRlWorkingText'", TextView.class);
    target.doctorRlWorking = Utils.findRequiredViewAsType(source, R.id.doctor_rl_working, "field 'doctorRlWorking'", RelativeLayout.class);
    target.doctorWorkingPreferEdit = Utils.findRequiredViewAsType(source, R.id.doctor_working_prefer_edit, "field 'doctorWorkingPreferEdit'", EditText.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", ScrollView.class);
    target.doctorCommint = Utils.findRequiredViewAsType(source, R.id.doctor_commint, "field 'doctorCommint'", Button.class);
    target.rlEditdk = Utils.findRequiredViewAsType(source, R.id.rl_editdk, "field 'rlEditdk'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.rlLeftimage = Utils.findRequiredViewAsType(source, R.id.rl_leftimage, "field 'rlLeftimage'", RelativeLayout.class);
    target.rlRightimage = Utils.findRequiredViewAsType(source, R.id.rl_rightimage, "field 'rlRightimage'", RelativeLayout.class);
    target.ivDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_demo1, "field 'ivDemo1'", ImageView.class);
    target.ivDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_demo2, "field 'ivDemo2'", ImageView.class);
    target.ll_welledit = Utils.findRequiredViewAsType(source, R.id.ll_welledit, "field 'll_welledit'", LinearLayout.class);
    target.doctorCertifiedUploadView = Utils.findRequiredViewAsType(source, R.id.doctoruploadview, "field 'doctorCertifiedUploadView'", DoctorCertifiedUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end of this method, so a repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the activity from holding the view tree after release. This list
    // must mirror the constructor's assignments, or a field added there stays referenced.
    target.titleview = null;
    target.doctorNameEdit = null;
    target.doctorHospitalEdit = null;
    target.doctorRlSelectHospatil = null;
    target.doctorKeshiEdit = null;
    target.doctorRlWorkingText = null;
    target.doctorRlWorking = null;
    target.doctorWorkingPreferEdit = null;
    target.scrollerview = null;
    target.doctorCommint = null;
    target.rlEditdk = null;
    target.ivHead = null;
    target.ivName = null;
    target.rlLeftimage = null;
    target.rlRightimage = null;
    target.ivDemo1 = null;
    target.ivDemo2 = null;
    target.ll_welledit = null;
    target.doctorCertifiedUploadView = null;

    this.target = null;
  }
}
