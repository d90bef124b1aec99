/*
 * Binds MineFragment's four custom section views from its layout by id and type, and nulls them on
 * unbind; each lookup throws when the id is missing or the view is of another class.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.minefragment.MineFootView;
import com.zaldeza.doctor.ui.view.minefragment.MineHeadView;
import com.zaldeza.doctor.ui.view.minefragment.MineTConsultationView;
import com.zaldeza.doctor.ui.view.minefragment.MinebusinessView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each field name matches its view id here, so renaming an id in the layout requires the same
    // change in the fragment's annotations.
    target.mineheadview = Utils.findRequiredViewAsType(source, R.id.mineheadview, "field 'mineheadview'", MineHeadView.class);
    target.mineconsultationview = Utils.findRequiredViewAsType(source, R.id.mineconsultationview, "field 'mineconsultationview'", MineTConsultationView.class);
    target.minebusview = Utils.findRequiredViewAsType(source, R.id.minebusview, "field 'minebusview'", MinebusinessView.class);
    target.minefootview = Utils.findRequiredViewAsType(source, R.id.minefootview, "field 'minefootview'", MineFootView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineheadview = null;
    target.mineconsultationview = null;
    target.minebusview = null;
    target.minefootview = null;

    this.target = null;
  }
}
