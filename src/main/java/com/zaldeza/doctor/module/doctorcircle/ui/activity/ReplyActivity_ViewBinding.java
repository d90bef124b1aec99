/*
 * Binds ReplyActivity's three fields and routes taps on the background layout to onClick and taps
 * on the publish view to onClickPublish, each through a debouncing listener. The binding keeps
 * both clickable views so that unbind can detach their listeners after nulling the target's
 * fields; a second unbind throws.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ReplyActivity_ViewBinding<T extends ReplyActivity> implements Unbinder {
  protected T target;

  private View rlayoutView;

  private View tvPublishView;

  @UiThread
  public ReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The background layout is both a field and a click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.rlayout, "field 'relativeLayout' and method 'onClick'");
    target.relativeLayout = Utils.castView(view, R.id.rlayout, "field 'relativeLayout'", RelativeLayout.class);
    rlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Lookups throw if the id is missing or the view has another type.
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClickPublish'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayout = null;
    target.edtReply = null;
    target.tvPublish = null;

    // Listeners are removed so that neither view keeps the target reachable.
    rlayoutView.setOnClickListener(null);
    rlayoutView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    this.target = null;
  }
}
