/*
 * Binds the six views of a row with several cover pictures to a ThirdImageTextViewHolder,
 * including the ThirdImageView that shows the pictures. The constructor resolves each id in the
 * row, and unbind nulls the fields and the target.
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
import com.zaldeza.doctor.module.medicalnews.ui.view.ThirdImageView;

public class WorkstationAdapter$ThirdImageTextViewHolder_ViewBinding<T extends WorkstationAdapter.ThirdImageTextViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkstationAdapter$ThirdImageTextViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_artical = Utils.findRequiredViewAsType(source, R.id.ll_artical, "field 'll_artical'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The picture strip is looked up under id thirdimageview and must be a ThirdImageView or a
    // subclass of it; otherwise the lookup throws with the field name in its message.
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.thirdimageview, "field 'thirdImageView'", ThirdImageView.class);
    target.tv_typetxt = Utils.findRequiredViewAsType(source, R.id.tv_typetxt, "field 'tv_typetxt'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_columntxt = Utils.findRequiredViewAsType(source, R.id.tv_columntxt, "field 'tv_columntxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_artical = null;
    target.tv_title = null;
    target.thirdImageView = null;
    target.tv_typetxt = null;
    target.tv_timer = null;
    target.tv_columntxt = null;

    this.target = null;
  }
}
