/*
 * Fills InMedicineFragment's four view fields from the inflated layout and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the ID is absent
 * or the view is of another type, naming the field in the message. unbind nulls the fields and the
 * stored target, so a second call fails instead of silently repeating.
 */
package com.zaldeza.doctor.module.drugassistant.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tuacy.pinnedheader.PinnedHeaderRecyclerView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.ui.view.SideBar;

public class InMedicineFragment_ViewBinding<T extends InMedicineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InMedicineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.menurecyclerview = Utils.findRequiredViewAsType(source, R.id.menurecyclerview, "field 'menurecyclerview'", RecyclerView.class);
    target.contentrecyclerview = Utils.findRequiredViewAsType(source, R.id.contentrecyclerview, "field 'contentrecyclerview'", PinnedHeaderRecyclerView.class);
    target.rcPopupBg = Utils.findRequiredViewAsType(source, R.id.rc_popup_bg, "field 'rcPopupBg'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menurecyclerview = null;
    target.contentrecyclerview = null;
    target.rcPopupBg = null;
    target.sidebar = null;

    this.target = null;
  }
}
