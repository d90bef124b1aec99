/*
 * Connects MedicalRecordActivity's view fields, including a content layout and a tab line view, to
 * the views under a given root. The constructor finds each id and casts the view to its field's
 * type, and unbind sets every field back to null so the views can be freed. After the first unbind
 * the target is cleared, so any later call fails.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.ui.view.AllergyhistoryView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.MedicalRecordPatientView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.TabLineView;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MedicalRecordActivity_ViewBinding<T extends MedicalRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has a different view type, so a
    // layout change must keep these ids.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.medicalpaientview = Utils.findRequiredViewAsType(source, R.id.medicalpaientview, "field 'medicalpaientview'", MedicalRecordPatientView.class);
    target.allergyhistoryView = Utils.findRequiredViewAsType(source, R.id.allergyhistoryView, "field 'allergyhistoryView'", AllergyhistoryView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tablineview = Utils.findRequiredViewAsType(source, R.id.tablineview, "field 'tablineview'", TabLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.medicalpaientview = null;
    target.allergyhistoryView = null;
    target.llContent = null;
    target.tablineview = null;

    // Dropping the target last lets the guard above detect a second unbind.
    this.target = null;
  }
}
