/*
 * Wires the six views of an image-and-text row into the matching fields of an ImageTxtViewHolder,
 * then clears them again. The constructor looks up each view by id in the row. Later, unbind sets
 * every field and its own target reference back to null.
 */
package com.zaldeza.doctor.module.medicalnews.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class WorkstationAdapter$ImageTxtViewHolder_ViewBinding<T extends WorkstationAdapter.ImageTxtViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkstationAdapter$ImageTxtViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // another type, so the row layout must contain all six ids.
    target.llArtical = Utils.findRequiredViewAsType(source, R.id.ll_artical, "field 'llArtical'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_typetxt = Utils.findRequiredViewAsType(source, R.id.tv_typetxt, "field 'tv_typetxt'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_columntxt = Utils.findRequiredViewAsType(source, R.id.tv_columntxt, "field 'tv_columntxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llArtical = null;
    target.tv_title = null;
    target.iv_icon = null;
    target.tv_typetxt = null;
    target.tv_timer = null;
    target.tv_columntxt = null;

    this.target = null;
  }
}
