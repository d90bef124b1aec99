/*
 * Binds and releases the eight views that MedicalRecordPatientView declares with @BindView,
 * following ButterKnife's Unbinder contract. The constructor looks each id up in the source view
 * and assigns it to the target's package-visible fields; unbind nulls them all and then the
 * target.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MedicalRecordPatientView_ViewBinding<T extends MedicalRecordPatientView> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRecordPatientView_ViewBinding(T target, View source) {
    this.target = target;

    // Typed as PatientMoreInfoView, so the layout must declare that custom view under this id, or
    // the typed lookup fails.
    target.patientmoreinfoview = Utils.findRequiredViewAsType(source, R.id.patientmoreinfoview, "field 'patientmoreinfoview'", PatientMoreInfoView.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvOldnum = Utils.findRequiredViewAsType(source, R.id.tv_oldnum, "field 'tvOldnum'", TextView.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_moreinfo = Utils.findRequiredViewAsType(source, R.id.tv_moreinfo, "field 'tv_moreinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.patientmoreinfoview = null;
    target.editInfo = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvOldnum = null;
    target.llUsername = null;
    target.recyclerview = null;
    target.tv_moreinfo = null;

    // Dropping the target reference lets the view be collected even if this binder is kept.
    this.target = null;
  }
}
