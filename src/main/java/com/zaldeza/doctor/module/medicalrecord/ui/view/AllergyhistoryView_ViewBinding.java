/*
 * Binds and releases the three views that AllergyhistoryView declares with @BindView, following
 * ButterKnife's Unbinder contract. The constructor resolves each id in the source view and writes
 * it into the target's package-visible fields; unbind clears those fields and the target
 * reference.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class AllergyhistoryView_ViewBinding<T extends AllergyhistoryView> implements Unbinder {
  protected T target;

  @UiThread
  public AllergyhistoryView_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups fail when an id is absent from the layout or when the view found has a
    // different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.newlayout = Utils.findRequiredViewAsType(source, R.id.newlayout, "field 'newlayout'", LinearLayout.class);
    target.etAllergy = Utils.findRequiredViewAsType(source, R.id.et_allergy, "field 'etAllergy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.newlayout = null;
    target.etAllergy = null;

    this.target = null;
  }
}
