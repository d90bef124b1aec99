/*
 * Binding for AddNewMedicineActicity. The constructor looks up each required view in source by id,
 * casts it to the field's type and stores it in the activity's package-visible fields. unbind
 * nulls the same six fields and then the target, so a second unbind throws IllegalStateException.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AddNewMedicineActicity_ViewBinding<T extends AddNewMedicineActicity> implements Unbinder {
  protected T target;

  @UiThread
  public AddNewMedicineActicity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.edtMedicineNme = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtMedicineNme'", EditText.class);
    target.edtMedicineContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'edtMedicineContent'", EditText.class);
    target.edtOtherCategoryContent = Utils.findRequiredViewAsType(source, R.id.edt_category_content, "field 'edtOtherCategoryContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target serves as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.recyclerView = null;
    target.btnCommit = null;
    target.edtMedicineNme = null;
    target.edtMedicineContent = null;
    target.edtOtherCategoryContent = null;

    // Cleared last, after the view fields, so any later call hits the check above.
    this.target = null;
  }
}
