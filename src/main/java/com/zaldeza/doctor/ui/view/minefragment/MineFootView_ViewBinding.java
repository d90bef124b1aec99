/*
 * Binds and unbinds the seven footer views of a MineFootView. The constructor resolves each id
 * against source with a checked cast and assigns it to the target's package-private field. unbind
 * nulls the same seven fields and the target reference, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class MineFootView_ViewBinding<T extends MineFootView> implements Unbinder {
  protected T target;

  @UiThread
  public MineFootView_ViewBinding(T target, View source) {
    this.target = target;

    target.mineMyHome = Utils.findRequiredViewAsType(source, R.id.mine_my_home, "field 'mineMyHome'", RelativeLayout.class);
    target.mineMyConcet = Utils.findRequiredViewAsType(source, R.id.mine_my_concet, "field 'mineMyConcet'", RelativeLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.mineDoctorVip = Utils.findRequiredViewAsType(source, R.id.mine_doctor_vip, "field 'mineDoctorVip'", RelativeLayout.class);
    target.mineUseShare = Utils.findRequiredViewAsType(source, R.id.mine_use_share, "field 'mineUseShare'", RelativeLayout.class);
    target.mineUseSou = Utils.findRequiredViewAsType(source, R.id.mine_use_sou, "field 'mineUseSou'", RelativeLayout.class);
    target.mineHelp = Utils.findRequiredViewAsType(source, R.id.mine_help, "field 'mineHelp'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineMyHome = null;
    target.mineMyConcet = null;
    target.right = null;
    target.mineDoctorVip = null;
    target.mineUseShare = null;
    target.mineUseSou = null;
    target.mineHelp = null;

    this.target = null;
  }
}
