/*
 * Connects MedicalRecordActivityV2's view fields to the views under a given root. The constructor
 * looks up each id and casts the view to its field's type, and unbind clears every field so the
 * activity no longer holds the views. unbind works only once, because it also clears the target.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.ui.view.AllergyhistoryView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.MedicalRecordPatientView;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MedicalRecordActivityV2_ViewBinding<T extends MedicalRecordActivityV2> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRecordActivityV2_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not under source, so the layout must contain each of
    // these ids.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.medicalpaientview = Utils.findRequiredViewAsType(source, R.id.medicalpaientview, "field 'medicalpaientview'", MedicalRecordPatientView.class);
    target.allergyhistoryView = Utils.findRequiredViewAsType(source, R.id.allergyhistoryView, "field 'allergyhistoryView'", AllergyhistoryView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", NTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.medicalpaientview = null;
    target.allergyhistoryView = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvOther = null;

    // Clearing the target last is what marks this binding as used up.
    this.target = null;
  }
}
