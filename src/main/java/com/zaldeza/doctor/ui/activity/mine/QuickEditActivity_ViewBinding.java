/*
 * Assigns the four bound views of a QuickEditActivity from source into its fields and releases
 * them on unbind. unbind may be called once; a later call finds target null and throws.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class QuickEditActivity_ViewBinding<T extends QuickEditActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QuickEditActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent under source or the view is of another class, and
        // the error names the field from the quoted text.
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", FrameLayout.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.talkQuickReplyEdittext = Utils.findRequiredViewAsType(source, R.id.talk_quick_reply_edittext, "field 'talkQuickReplyEdittext'", EditText.class);
        target.talkQuickReplyCount = Utils.findRequiredViewAsType(source, R.id.talk_quick_reply_count, "field 'talkQuickReplyCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these lets the views be released while the activity object may still be
        // referenced.
        target.statusview = null;
        target.titleview = null;
        target.talkQuickReplyEdittext = null;
        target.talkQuickReplyCount = null;

        this.target = null;
    }
}
