/*
 * Binds the department screen's four views into a DepartmentActivity target and clears them on
 * unbind. statusview is fetched as a plain View with no type check. The search field, content
 * layout and list must each match their stated class, or binding throws IllegalStateException.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class DepartmentActivity_ViewBinding<T extends DepartmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DepartmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.patientFragmentSearch = Utils.findRequiredViewAsType(source, R.id.patient_fragment_search, "field 'patientFragmentSearch'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusview = null;
    target.patientFragmentSearch = null;
    target.llContent = null;
    target.recyclerview = null;

    this.target = null;
  }
}
