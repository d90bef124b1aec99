/*
 * Binds the account security layout's nine views into an AccountSecurityActivity target and
 * releases them on unbind. Every lookup names a concrete class, so each view id must exist under
 * source and carry that type. Otherwise construction throws IllegalStateException naming the
 * field. unbind clears the fields in the same order and then drops the target, after which the
 * binding cannot be reused.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is the cleared state unbind checks for.
   */
  protected T target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    // The qq and wx rows each bind an arrow image, a text and an enclosing RelativeLayout, while
    // the phone row binds only its text. Keep these entries in step with the layout ids when
    // editing a row.
    target.healthPhoneEdit = Utils.findRequiredViewAsType(source, R.id.health_phone_edit, "field 'healthPhoneEdit'", TextView.class);
    target.imageRightQq = Utils.findRequiredViewAsType(source, R.id.image_right_qq, "field 'imageRightQq'", ImageView.class);
    target.bindQqEdit = Utils.findRequiredViewAsType(source, R.id.bind_qq_edit, "field 'bindQqEdit'", TextView.class);
    target.healthQqRl = Utils.findRequiredViewAsType(source, R.id.health_qq_rl, "field 'healthQqRl'", RelativeLayout.class);
    target.imageRightWx = Utils.findRequiredViewAsType(source, R.id.image_right_wx, "field 'imageRightWx'", ImageView.class);
    target.healthWxEdit = Utils.findRequiredViewAsType(source, R.id.health_wx_edit, "field 'healthWxEdit'", TextView.class);
    target.healthWxRl = Utils.findRequiredViewAsType(source, R.id.health_wx_rl, "field 'healthWxRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.titleview = null;
    target.healthPhoneEdit = null;
    target.imageRightQq = null;
    target.bindQqEdit = null;
    target.healthQqRl = null;
    target.imageRightWx = null;
    target.healthWxEdit = null;
    target.healthWxRl = null;

    this.target = null;
  }
}
