/*
 * Binds seven views of the search-hospital screen into the fields of a SearchHospitalActivity and
 * later clears them. The constructor looks up each id under the given root view. Each required
 * lookup fails with an error that names the field if the view is missing or, for typed lookups, of
 * the wrong class. unbind sets every field and the stored target to null, so the binding can be
 * constructed and unbound only once.
 */
package com.zaldeza.doctor.module.department.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class SearchHospitalActivity_ViewBinding<T extends SearchHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvAllprovince = Utils.findRequiredViewAsType(source, R.id.tv_allprovince, "field 'tvAllprovince'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    // statusview is looked up without a class check, so any View type is accepted for this id.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleEdittext = null;
    target.recyclerview = null;
    target.tvAllprovince = null;
    target.llLeft = null;
    target.tvCancle = null;
    target.rootlayout = null;
    target.statusview = null;

    // Dropping the target reference is what makes the guard above trip on any later call.
    this.target = null;
  }
}
