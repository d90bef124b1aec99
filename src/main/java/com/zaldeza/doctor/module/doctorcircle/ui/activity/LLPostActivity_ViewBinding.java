/*
 * Connects LLPostActivity's view fields to views in a layout and clears them again. The
 * constructor finds each id in source and casts the view to its field's type, failing if a view is
 * missing. unbind nulls the fields and then the target, so calling it again throws
 * IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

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

public class LLPostActivity_ViewBinding<T extends LLPostActivity> implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings are cleared.
   */
  protected T target;

  @UiThread
  public LLPostActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The grid's RecyclerView is bound here too, even though its field is declared further down in
    // the activity.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from nulling fields on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.tvSave = null;
    target.recycler = null;

    this.target = null;
  }
}
