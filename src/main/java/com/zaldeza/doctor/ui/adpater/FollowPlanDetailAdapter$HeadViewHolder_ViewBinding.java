/*
 * Finds the plan-setting view in the detail header row and stores it on the holder. unbind nulls
 * that field and the target, so the binding works only once.
 */
package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.workstation.SettingPlanView;

public class FollowPlanDetailAdapter$HeadViewHolder_ViewBinding<T extends FollowPlanDetailAdapter.HeadViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public FollowPlanDetailAdapter$HeadViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.settingplanview = Utils.findRequiredViewAsType(source, R.id.settingplanview, "field 'settingplanview'", SettingPlanView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A repeat unbind throws, because target was cleared by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.settingplanview = null;
    this.target = null;
  }
}
