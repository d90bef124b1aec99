/*
 * Connects a DoctorMenuView to the views of its inflated layout and later cuts that link. The
 * constructor looks up each id in source and writes the cast view into the matching
 * package-private field of target. unbind nulls those same fields and drops target, so it works
 * once per binding.
 */
package com.zaldeza.doctor.ui.view.doctorbrank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class DoctorMenuView_ViewBinding<T extends DoctorMenuView> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorMenuView_ViewBinding(T target, View source) {
    this.target = target;

    target.proviceName = Utils.findRequiredViewAsType(source, R.id.provice_name, "field 'proviceName'", TextView.class);
    target.proviceNameImage = Utils.findRequiredViewAsType(source, R.id.provice_name_image, "field 'proviceNameImage'", ImageView.class);
    target.hosiptilProvice = Utils.findRequiredViewAsType(source, R.id.hosiptil_provice, "field 'hosiptilProvice'", LinearLayout.class);
    target.hosiptilNameText = Utils.findRequiredViewAsType(source, R.id.hosiptil_name_text, "field 'hosiptilNameText'", TextView.class);
    target.hosiptilNameImage = Utils.findRequiredViewAsType(source, R.id.hosiptil_name_image, "field 'hosiptilNameImage'", ImageView.class);
    target.hosiptilName = Utils.findRequiredViewAsType(source, R.id.hosiptil_name, "field 'hosiptilName'", LinearLayout.class);
    target.keshi = Utils.findRequiredViewAsType(source, R.id.keshi, "field 'keshi'", TextView.class);
    target.keshiNameImage = Utils.findRequiredViewAsType(source, R.id.keshi_name_image, "field 'keshiNameImage'", ImageView.class);
    target.hosiptilKezhi = Utils.findRequiredViewAsType(source, R.id.hosiptil_kezhi, "field 'hosiptilKezhi'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so these fields still get
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proviceName = null;
    target.proviceNameImage = null;
    target.hosiptilProvice = null;
    target.hosiptilNameText = null;
    target.hosiptilNameImage = null;
    target.hosiptilName = null;
    target.keshi = null;
    target.keshiNameImage = null;
    target.hosiptilKezhi = null;

    this.target = null;
  }
}
