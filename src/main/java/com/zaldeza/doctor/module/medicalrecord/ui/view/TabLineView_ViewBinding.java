/*
 * Binds and releases the nine views that TabLineView declares with @BindView, following
 * ButterKnife's Unbinder contract. The constructor assigns each view found in the source to the
 * target's package-visible fields; unbind clears them and the target reference.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class TabLineView_ViewBinding<T extends TabLineView> implements Unbinder {
  protected T target;

  @UiThread
  public TabLineView_ViewBinding(T target, View source) {
    this.target = target;

    target.llRecords = Utils.findRequiredViewAsType(source, R.id.ll_records, "field 'llRecords'", LinearLayout.class);
    target.llBadbirth = Utils.findRequiredViewAsType(source, R.id.ll_badbirth, "field 'llBadbirth'", LinearLayout.class);
    target.llFamilygenetichistory = Utils.findRequiredViewAsType(source, R.id.ll_familygenetichistory, "field 'llFamilygenetichistory'", LinearLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // The three underline fields are plain View, so they use the untyped required lookup; any view
    // type under these ids satisfies them.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvBadbirth = Utils.findRequiredViewAsType(source, R.id.tv_badbirth, "field 'tvBadbirth'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvFamilygenetichistory = Utils.findRequiredViewAsType(source, R.id.tv_familygenetichistory, "field 'tvFamilygenetichistory'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field set in the constructor; a listener that fires after this point would find
    // null views.
    target.llRecords = null;
    target.llBadbirth = null;
    target.llFamilygenetichistory = null;
    target.tvRecord = null;
    target.viewLine1 = null;
    target.tvBadbirth = null;
    target.viewLine2 = null;
    target.tvFamilygenetichistory = null;
    target.viewLine3 = null;

    // Releasing the target lets the view be collected even if the binder outlives it.
    this.target = null;
  }
}
