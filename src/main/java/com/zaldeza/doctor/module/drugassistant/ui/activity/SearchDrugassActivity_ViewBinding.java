/*
 * Connects SearchDrugassActivity's view fields to the inflated layout and later releases them. The
 * constructor looks up each view by id under the given root and stores it in the matching field of
 * the target. unbind nulls those same fields and then drops the target, so it works once per
 * binding. Every lookup is required, so the layout must already be inflated when the binding is
 * built.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class SearchDrugassActivity_ViewBinding<T extends SearchDrugassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchDrugassActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
    target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The field names do not follow the ids: imgBack reads title_back_image_image and
    // recyclerViewHistory reads the plain recyclerview id.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.title_back_image_image, "field 'imgBack'", ImageView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerViewHistory'", RecyclerView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.titleEdittext = null;
    target.deleteSearch = null;
    target.cancle = null;
    target.iv_delete = null;
    target.imgBack = null;
    target.recyclerViewHistory = null;
    target.recyclerViewSearch = null;
    target.llHistory = null;
    target.smartrefreshlayout = null;
    target.rootlayout = null;

    // Dropping the target lets the activity be collected even while this binding object is still
    // referenced.
    this.target = null;
  }
}
