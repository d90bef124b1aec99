/*
 * Connects ArticleDetailsActivity's view fields to views in a layout and routes taps on the like
 * icon to its onClickLike. Each id is looked up in source and cast to its field's type, and a
 * missing view fails the lookup. unbind nulls every field, detaches the like listener and then the
 * target, so it can run only once.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ArticleDetailsActivity_ViewBinding<T extends ArticleDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  private View likeView;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.tvTitleTypeCNName = Utils.findRequiredViewAsType(source, R.id.tv_titleTypeCNName, "field 'tvTitleTypeCNName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tvLikeCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The like icon is both a field and a click source, so it is found as a plain View first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_Like, "field 'ivLike' and method 'onClickLike'");
    target.ivLike = Utils.castView(view, R.id.iv_Like, "field 'ivLike'", ImageView.class);
    likeView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession and forwards
    // only the first one to onClickLike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_shareicon, "field 'ivShareIcon'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    // tv_llyout is bound as a TextView, matching the type of its field.
    target.tv_llyout = Utils.findRequiredViewAsType(source, R.id.tv_llyout, "field 'tv_llyout'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recyclerviewImage = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'recyclerviewImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.tvTitleTypeCNName = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvLikeCount = null;
    target.tvTitle = null;
    target.ivLike = null;
    target.tvReadCount = null;
    target.tvDate = null;
    target.edtReply = null;
    target.iv_share = null;
    target.ivShareIcon = null;
    target.recyclerview = null;
    target.tv_title2 = null;
    target.tv_llyout = null;
    target.webView = null;
    target.recyclerviewImage = null;

    // Detaching the listener drops the anonymous listener's reference to the target, which is
    // captured from the constructor.
    likeView.setOnClickListener(null);
    likeView = null;

    this.target = null;
  }
}
