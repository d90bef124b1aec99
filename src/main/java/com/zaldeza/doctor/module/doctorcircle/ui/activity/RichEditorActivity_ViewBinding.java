/*
 * Connects RichEditorActivity's view fields to views in its layout and routes clicks to its
 * handler methods, then undoes both on unbind. The constructor looks up each required view by id
 * in source, casts it to the field's type and assigns it on target. The six clickable views are
 * also kept in fields so unbind can later detach their listeners. Clicks go through a
 * DebouncingOnClickListener that forwards to the matching target method. unbind clears every field
 * and listener and finally target, so a second call throws.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class RichEditorActivity_ViewBinding<T extends RichEditorActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already cleared" marker.
   */
  protected T target;

  /**
   * Each clickable view is held only so unbind can remove the listener set on it.
   */
  private View view2131231860;

  private View view2131231936;

  private View view2131232024;

  private View view2131231999;

  private View view2131231996;

  private View view2131231187;

  @UiThread
  public RichEditorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    // tv_bold is both bound to tvBold and wired to onClickGetHtml, so the lookup message names
    // both, and castView then checks that its type is TextView.
    view = Utils.findRequiredView(source, R.id.tv_bold, "field 'tvBold' and method 'onClickGetHtml'");
    target.tvBold = Utils.castView(view, R.id.tv_bold, "field 'tvBold'", TextView.class);
    view2131231860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHtml();
      }
    });
    target.dTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'dTitleView'", DTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_italic, "field 'tvItalic' and method 'onClickItalic'");
    target.tvItalic = Utils.castView(view, R.id.tv_italic, "field 'tvItalic'", TextView.class);
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItalic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onClickSize'");
    target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
    view2131232024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSize();
      }
    });
    target.llRich = Utils.findRequiredViewAsType(source, R.id.ll_rich, "field 'llRich'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvWebHint = Utils.findRequiredViewAsType(source, R.id.tv_web_hint, "field 'tvWebHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_readview, "field 'tvReadView' and method 'onClickReadView'");
    target.tvReadView = Utils.castView(view, R.id.tv_readview, "field 'tvReadView'", TextView.class);
    view2131231999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReadView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClickPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131231996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublish();
      }
    });
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    // The insert-image view has no field on the activity, only a click handler, so it is looked up
    // by id and kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickInsertImage'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsertImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields and listeners below are already gone after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.flAction = null;
    target.tvBold = null;
    target.dTitleView = null;
    target.tvItalic = null;
    target.tvSize = null;
    target.llRich = null;
    target.etTitle = null;
    target.tvWebHint = null;
    target.tvReadView = null;
    target.tvPublish = null;
    target.llActionBarContainer = null;

    // Removing the listeners ensures the views no longer reference the activity through the click
    // callbacks.
    view2131231860.setOnClickListener(null);
    view2131231860 = null;
    view2131231936.setOnClickListener(null);
    view2131231936 = null;
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
    view2131231999.setOnClickListener(null);
    view2131231999 = null;
    view2131231996.setOnClickListener(null);
    view2131231996 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;

    this.target = null;
  }
}
