/*
 * Binds the seven views of a ChatMenuView to its fields by id under the source view: voice and
 * emoji checkboxes, the message box, the talk text, the send button, the options checkbox and the
 * right-side container. Construction fails if any id is missing or has another view type, and
 * ChatMenuView registers its listeners only after this binding has filled the fields.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class ChatMenuView_ViewBinding<T extends ChatMenuView> implements Unbinder {
  protected T target;

  @UiThread
  public ChatMenuView_ViewBinding(T target, View source) {
    // Kept so unbind can reach the fields; it is nulled there, so a second unbind throws.
    this.target = target;

    target.cbVoice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cbVoice'", CheckBox.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.butVoice = Utils.findRequiredViewAsType(source, R.id.but_voice, "field 'butVoice'", TextView.class);
    target.cbEmjop = Utils.findRequiredViewAsType(source, R.id.cb_emjop, "field 'cbEmjop'", CheckBox.class);
    target.sendSms = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'sendSms'", Button.class);
    // The layout must place a CheckBox, or a subclass of it, at imageView_select, or the type
    // check here fails.
    target.imageViewSelect = Utils.findRequiredViewAsType(source, R.id.imageView_select, "field 'imageViewSelect'", CheckBox.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbVoice = null;
    target.editMsg = null;
    target.butVoice = null;
    target.cbEmjop = null;
    target.sendSms = null;
    target.imageViewSelect = null;
    target.rlRight = null;

    this.target = null;
  }
}
