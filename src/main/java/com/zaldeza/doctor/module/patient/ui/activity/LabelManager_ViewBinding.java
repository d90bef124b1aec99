/*
 * Binds LabelManager's view fields for ButterKnife. The constructor looks up each required view by
 * id in the given source view and assigns it straight to the activity's matching field, which is
 * why those fields cannot be private. unbind sets the same fields and this binding's own target
 * reference to null, so a binding can be unbound only once.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LabelManager_ViewBinding<T extends LabelManager> implements Unbinder {
  protected T target;

  /**
   * Each findRequired lookup throws when the id is missing from the source layout, and the quoted
   * description names the field in that error.
   */
  @UiThread
  public LabelManager_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
    target.swiperecycleview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'swiperecycleview'", SwipeRecyclerView.class);
    // statusview is typed as a plain View, so it is looked up without a cast to a narrower class.
    target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivImageou = Utils.findRequiredViewAsType(source, R.id.iv_imageou, "field 'ivImageou'", ImageView.class);
    target.rl_addmember = Utils.findRequiredViewAsType(source, R.id.rl_addmember, "field 'rl_addmember'", RelativeLayout.class);
    target.etBiaoqian = Utils.findRequiredViewAsType(source, R.id.et_biaoqian, "field 'etBiaoqian'", EditText.class);
    target.tvMembernums = Utils.findRequiredViewAsType(source, R.id.tv_membernums, "field 'tvMembernums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSave = null;
    target.titleview = null;
    target.swiperecycleview = null;
    target.statusview = null;
    target.tvMsg = null;
    target.ivImageou = null;
    target.rl_addmember = null;
    target.etBiaoqian = null;
    target.tvMembernums = null;

    // Dropping the activity reference keeps the binding from holding it after unbind.
    this.target = null;
  }
}
