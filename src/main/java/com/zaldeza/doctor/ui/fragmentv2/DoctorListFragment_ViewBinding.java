/*
 * Binds four views from the inflated layout into the fragment's fields and clears them again on
 * unbind. findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.zaldeza.doctor.ui.fragmentv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DropDownMenu;

public class DoctorListFragment_ViewBinding<T extends DoctorListFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields were bound. It is set to null once unbinding completes.
   */
  protected T target;

  @UiThread
  public DoctorListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.dropdownmenu = Utils.findRequiredViewAsType(source, R.id.dropdownmenu, "field 'dropdownmenu'", DropDownMenu.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dropdownmenu = null;
    target.ll_content = null;
    target.et_search = null;
    target.ivDelete = null;

    this.target = null;
  }
}
