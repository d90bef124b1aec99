/*
 * ButterKnife binding for DocSearchChildFragment. The constructor looks up recyclerview,
 * rootlayout and smartrefreshlayout in the inflated view, requires each one to be present, casts
 * it to its type and assigns it to the fragment's field.
 */
package com.zaldeza.doctor.module.literature.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class DocSearchChildFragment_ViewBinding<T extends DocSearchChildFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocSearchChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", RootLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulling the three fields is what the fragment's rootLayout null checks detect in late replies.
   * A second call throws because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.rootLayout = null;
    target.smartrefreshlayout = null;

    this.target = null;
  }
}
