/*
 * Binds PatientItemView's annotated fields to views found by id in a source view, and unbind
 * clears them again. The constructor looks up each id and casts the view to the field's type.
 * unbind nulls every field and drops the target, so a second unbind is rejected. Assigning the
 * fields from this class works only because they are not private and both classes share a package.
 */
package com.zaldeza.doctor.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PatientItemView_ViewBinding<T extends PatientItemView> implements Unbinder {
  protected T target;

  @UiThread
  public PatientItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from
    // source or the view is not of the stated class.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvOldnum = Utils.findRequiredViewAsType(source, R.id.tv_oldnum, "field 'tvOldnum'", TextView.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rel_allcontent = Utils.findRequiredViewAsType(source, R.id.rel_allcontent, "field 'rel_allcontent'", RelativeLayout.class);
    target.tvRelationShipTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_RelationShipTypeStr, "field 'tvRelationShipTypeStr'", TextView.class);
    target.rlBottominfo = Utils.findRequiredViewAsType(source, R.id.rl_bottominfo, "field 'rlBottominfo'", RelativeLayout.class);
    target.iv_selcticon = Utils.findRequiredViewAsType(source, R.id.iv_selcticon, "field 'iv_selcticon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbCheck = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvOldnum = null;
    target.llUsername = null;
    target.tvTime = null;
    target.recyclerview = null;
    target.rel_allcontent = null;
    target.tvRelationShipTypeStr = null;
    target.rlBottominfo = null;
    target.iv_selcticon = null;

    // Clearing the target last is what lets the null check above catch a repeated call.
    this.target = null;
  }
}
