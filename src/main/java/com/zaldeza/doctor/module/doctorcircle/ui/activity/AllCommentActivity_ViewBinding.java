/*
 * Connects AllCommentActivity's annotated view fields to views in a layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type; a missing id
 * or a wrong type makes the lookup fail with an exception. unbind nulls the same fields and then
 * the target, so calling it a second time throws.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class AllCommentActivity_ViewBinding<T extends AllCommentActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AllCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message if the lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type_name, "field 'tvTitleType'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.tvName = null;
    target.tvTitleType = null;
    target.imageView = null;
    target.tvContent = null;
    target.tvDate = null;

    this.target = null;
  }
}
