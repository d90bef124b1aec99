/*
 * Fills WorkStationFragment's twelve bound view fields from a layout and clears them again. The
 * constructor finds each id under source and casts it to the field's type. unbind nulls the same
 * twelve fields and forgets the target, after which a second unbind throws. Both lists must name
 * the same fields, or a view is either never set or never released.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.workstation.WorkerView;

/**
 * Bounded by WorkStationFragment so subclass instances can be bound; the fields it writes must be
 * visible from this package.
 */
public class WorkStationFragment_ViewBinding<T extends WorkStationFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread. Any id missing from source, or bound to a view of another class,
   * throws here with the quoted field description in the message, so the banner, refresh layout,
   * worker views and the other fields must exist with exactly these types.
   */
  @UiThread
  public WorkStationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.workerview1 = Utils.findRequiredViewAsType(source, R.id.workerview1, "field 'workerview1'", WorkerView.class);
    target.workerview2 = Utils.findRequiredViewAsType(source, R.id.workerview2, "field 'workerview2'", WorkerView.class);
    target.workerview3 = Utils.findRequiredViewAsType(source, R.id.workerview3, "field 'workerview3'", WorkerView.class);
    target.workerview4 = Utils.findRequiredViewAsType(source, R.id.workerview4, "field 'workerview4'", WorkerView.class);
    target.tvKk = Utils.findRequiredViewAsType(source, R.id.tv_kk, "field 'tvKk'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nestscrollerview = Utils.findRequiredViewAsType(source, R.id.nestscrollerview, "field 'nestscrollerview'", NestedScrollView.class);
    target.ivMycard = Utils.findRequiredViewAsType(source, R.id.iv_mycard, "field 'ivMycard'", ImageView.class);
    target.ivMyinfo = Utils.findRequiredViewAsType(source, R.id.iv_myinfo, "field 'ivMyinfo'", ImageView.class);
    target.iv_test = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'iv_test'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call, which would otherwise pass silently on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentBanner = null;
    target.refreshLayout = null;
    target.workerview1 = null;
    target.workerview2 = null;
    target.workerview3 = null;
    target.workerview4 = null;
    target.tvKk = null;
    target.recyclerview = null;
    target.nestscrollerview = null;
    target.ivMycard = null;
    target.ivMyinfo = null;
    target.iv_test = null;

    // Releasing the target makes the check above fire on any later call.
    this.target = null;
  }
}
