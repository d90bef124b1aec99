/*
 * Does the same for a text-only row: the constructor finds five views of a TextViewHolder by id,
 * and unbind nulls them again.
 */
package com.zaldeza.doctor.module.medicalnews.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class WorkstationAdapter$TextViewHolder_ViewBinding<T extends WorkstationAdapter.TextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkstationAdapter$TextViewHolder_ViewBinding(T target, View source) {
    // The holder is kept here so unbind can reach the same holder later.
    this.target = target;

    // These assignments use TextViewHolder's own field names, such as ll_artical, so renaming a
    // field there means changing it here too.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_artical = Utils.findRequiredViewAsType(source, R.id.ll_artical, "field 'll_artical'", LinearLayout.class);
    target.tv_typetxt = Utils.findRequiredViewAsType(source, R.id.tv_typetxt, "field 'tv_typetxt'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_columntxt = Utils.findRequiredViewAsType(source, R.id.tv_columntxt, "field 'tv_columntxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind clears the views before dropping target, and calling it a second time throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.ll_artical = null;
    target.tv_typetxt = null;
    target.tv_timer = null;
    target.tv_columntxt = null;

    this.target = null;
  }
}
