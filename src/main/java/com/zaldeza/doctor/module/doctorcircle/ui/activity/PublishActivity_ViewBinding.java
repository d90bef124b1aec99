/*
 * Binds the views of a PublishActivity: the constructor looks up each view by id in the given
 * source view and stores it in the target's field. unbind() later clears those fields and the
 * stored target. Only one unbind() is allowed per binding; a second call throws.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change shows up at bind time rather than as a later null.
    target.llDisease = Utils.findRequiredViewAsType(source, R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
    target.rlyout = Utils.findRequiredViewAsType(source, R.id.rlyout, "field 'rlyout'", RelativeLayout.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llDisease = null;
    target.rlyout = null;
    target.llArticle = null;
    target.llContent = null;
    target.ivDismiss = null;
    target.llPost = null;

    // Dropping the target reference lets the activity be collected and arms the guard above.
    this.target = null;
  }
}
