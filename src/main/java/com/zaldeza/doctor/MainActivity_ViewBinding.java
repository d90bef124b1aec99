/*
 * Fills the view fields of a MainActivity from a root view and clears them again. The constructor
 * looks up each field by its layout id, and unbind nulls them; target is kept between the two
 * calls so unbind can detect a second call.
 */
package com.zaldeza.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another type, and the message
        // string names the field in that error.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbPaient = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rbPaient'", RadioButton.class);
        target.rb_msg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rb_msg'", RadioButton.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_doctorbank, "field 'rbMessage'", RadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
        target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpContent = null;
        target.rbHome = null;
        target.rbPaient = null;
        target.rb_msg = null;
        target.rbMessage = null;
        target.rbMine = null;
        target.rgHome = null;

        this.target = null;
    }
}
