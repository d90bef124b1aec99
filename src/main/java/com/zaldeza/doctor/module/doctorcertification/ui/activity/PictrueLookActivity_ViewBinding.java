/*
 * Connects PictrueLookActivity's six annotated view fields to views found by id in a source view,
 * and clears them on unbind. Each lookup goes through findRequiredViewAsType, whose description
 * string names the field in the exception thrown when a view is absent or of the wrong type.
 * unbind nulls the fields and then the target, so calling it twice throws IllegalStateException.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PictrueLookActivity_ViewBinding<T extends PictrueLookActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PictrueLookActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The big_img_vp id feeds the pager that PictrueLookActivity's initView configures.
    target.bigImgVp = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'bigImgVp'", ViewPager.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target records that unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigImgVp = null;
    target.statusview = null;
    target.ivDelete = null;
    target.titleview = null;
    target.tvNum = null;
    target.tvAllnum = null;

    this.target = null;
  }
}
