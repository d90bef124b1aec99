/*
 * Binds each annotated view field of AddPaientActivity to its view in the layout and later clears
 * them. The constructor looks up every id under the given source view and assigns it to the
 * target's matching field. unbind sets all those fields back to null and drops the target, so it
 * can succeed only once.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AddPaientActivity_ViewBinding<T extends AddPaientActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddPaientActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found, using the quoted field name in the error.
    // The AsType calls below also check that the view has the expected class.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rlAge = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.rlPhonenumber = Utils.findRequiredViewAsType(source, R.id.rl_phonenumber, "field 'rlPhonenumber'", RelativeLayout.class);
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.et_occupation, "field 'etOccupation'", EditText.class);
    target.nestscrollerview = Utils.findRequiredViewAsType(source, R.id.nestscrollerview, "field 'nestscrollerview'", NestedScrollView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires. A second call finds target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.tvSave = null;
    target.titleview = null;
    target.etUsername = null;
    target.etFeedback = null;
    target.rlAge = null;
    target.etPhonenumber = null;
    target.rlPhonenumber = null;
    target.etOccupation = null;
    target.nestscrollerview = null;
    target.rlSex = null;
    target.tvSex = null;
    target.tvAge = null;

    // Clearing target last is what makes a repeated unbind fail.
    this.target = null;
  }
}
