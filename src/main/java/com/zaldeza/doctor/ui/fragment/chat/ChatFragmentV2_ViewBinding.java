/*
 * Fills a ChatFragmentV2's annotated view fields from its inflated chat layout by id, and unbind
 * sets them all back to null. ButterKnife.bind locates this class by the fragment's class name.
 * The return value of bind is not kept by the fragment. As a result, unbind here only runs if
 * another caller holds the binder.
 */
package com.zaldeza.doctor.ui.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ChatFragmentV2_ViewBinding<T extends ChatFragmentV2> implements Unbinder {
  protected T target;

  @UiThread
  public ChatFragmentV2_ViewBinding(T target, View source) {
    // The target is kept only so unbind can clear the same fragment's fields.
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has the wrong type. The
    // message names the field, which points straight to the layout entry to fix.
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_messageList, "field 'rvMessageList'", RecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.etInputmsg = Utils.findRequiredViewAsType(source, R.id.et_inputmsg, "field 'etInputmsg'", EditText.class);
    target.butVoice = Utils.findRequiredViewAsType(source, R.id.but_voice, "field 'butVoice'", TextView.class);
    target.ivEmjop = Utils.findRequiredViewAsType(source, R.id.iv_emjop, "field 'ivEmjop'", ImageView.class);
    target.sendSms = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'sendSms'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The type comes from the field, not the name. The iv_right element must be a RelativeLayout,
    // and but_voice and send_sms must be TextViews or subclasses.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.llRootEmojiPanel = Utils.findRequiredViewAsType(source, R.id.ll_rootEmojiPanel, "field 'llRootEmojiPanel'", LinearLayout.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llPcview = Utils.findRequiredViewAsType(source, R.id.ll_pcview, "field 'llPcview'", LinearLayout.class);
    // This and ll_inputview keep their snake-case field names, which the messages repeat.
    target.iv_addi = Utils.findRequiredViewAsType(source, R.id.iv_addi, "field 'iv_addi'", ImageView.class);
    target.ll_inputview = Utils.findRequiredViewAsType(source, R.id.ll_inputview, "field 'll_inputview'", LinearLayout.class);
    target.rlListdata = Utils.findRequiredViewAsType(source, R.id.rl_listdata, "field 'rlListdata'", RelativeLayout.class);
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", HorizontalScrollView.class);
    // Fields without an entry here keep whatever value they had.
    target.llHo = Utils.findRequiredViewAsType(source, R.id.ll_ho, "field 'llHo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binder. Calling it twice throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMessageList = null;
    target.ivVoice = null;
    target.etInputmsg = null;
    target.butVoice = null;
    target.ivEmjop = null;
    target.sendSms = null;
    target.ivMore = null;
    target.ivRight = null;
    target.llRootEmojiPanel = null;
    target.tvPlan = null;
    target.llPlan = null;
    target.tvConnect = null;
    target.llContact = null;
    target.llPcview = null;
    target.iv_addi = null;
    target.ll_inputview = null;
    target.rlListdata = null;
    target.scrollerview = null;
    target.llHo = null;

    // Dropping the target makes this binder single-use and lets the fragment be collected.
    this.target = null;
  }
}
