/*
 * Binding helper that connects the four views in the layout to the activity's fields by resource
 * id and clears them again on unbind. A second unbind call throws, because the target reference is
 * dropped after the first.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class BaseLLBirthFamilyActivity_ViewBinding<T extends BaseLLBirthFamilyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseLLBirthFamilyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required find: a missing id or a wrong view type fails in the constructor.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A target that is already null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSave = null;
    target.titleview = null;
    target.etMsg = null;
    target.recycler = null;

    this.target = null;
  }
}
