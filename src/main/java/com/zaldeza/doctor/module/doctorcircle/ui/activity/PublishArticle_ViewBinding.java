/*
 * Wires the article-editing screen's views into a PublishArticle instance and routes taps to its
 * handler methods, following the ButterKnife Unbinder contract. The constructor looks up each
 * required view by id in the source tree, casts it to the field's declared type and stores it on
 * the target. Six of those views also get a debouncing click listener that calls a target method.
 * The binding keeps its own reference to each of those six views so that unbind can detach the
 * listeners later. unbind may run only once: it nulls the target fields, clears the listeners and
 * then drops the target.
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

public class PublishArticle_ViewBinding<T extends PublishArticle> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it has already
   * run.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the target holds the same view in tvBold.
   */
  private View tvBoldView;

  private View tvItalicView;

  private View tvSizeView;

  private View tvReadViewView;

  private View tvPublishView;

  /**
   * This view is bound for its click only, so no target field receives it and this reference is
   * the only one the binding holds.
   */
  private View ivActionInsertImageView;

  @UiThread
  public PublishArticle_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing from source or the view is not the declared type, so
    // the layout must contain every id bound here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    // One lookup serves both the field and the listener; the description names both so that an
    // error points at each use.
    view = Utils.findRequiredView(source, R.id.tv_bold, "field 'tvBold' and method 'onClickGetHtml'");
    target.tvBold = Utils.castView(view, R.id.tv_bold, "field 'tvBold'", TextView.class);
    tvBoldView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    // Note that the bold view calls onClickGetHtml.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetHtml();
      }
    });
    target.dTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'dTitleView'", DTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_italic, "field 'tvItalic' and method 'onClickItalic'");
    target.tvItalic = Utils.castView(view, R.id.tv_italic, "field 'tvItalic'", TextView.class);
    tvItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItalic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onClickSize'");
    target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
    tvSizeView = view;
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
    tvReadViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReadView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClickPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublish();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llActionBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_action_bar_container, "field 'llActionBarContainer'", LinearLayout.class);
    // Only a method is bound to this id, so the view is never cast and is stored only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickInsertImage'");
    ivActionInsertImageView = view;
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
    // A second call throws instead of doing nothing, because the last step below sets this field
    // to null.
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
    target.tvTip = null;
    target.llActionBarContainer = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which in
    // turn holds the target.
    tvBoldView.setOnClickListener(null);
    tvBoldView = null;
    tvItalicView.setOnClickListener(null);
    tvItalicView = null;
    tvSizeView.setOnClickListener(null);
    tvSizeView = null;
    tvReadViewView.setOnClickListener(null);
    tvReadViewView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivActionInsertImageView.setOnClickListener(null);
    ivActionInsertImageView = null;

    this.target = null;
  }
}
