/*
 * Fills the list fragment's view fields from its inflated layout and clears them again on unbind.
 * The constructor looks up each id in source and fails if a view is missing or has the wrong
 * class. Each binding object can be unbound once.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

/**
 * T allows one binding class to serve every subclass, such as MedicalFragment.
 */
public class BaseMedicalExpressFragment_ViewBinding<T extends BaseMedicalExpressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMedicalExpressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llErrorlayout = Utils.findRequiredViewAsType(source, R.id.ll_errorlayout, "field 'llErrorlayout'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call fails here and not with a null
    // dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.llErrorlayout = null;
    target.tv_reload = null;
    target.rootLayout = null;

    this.target = null;
  }
}
