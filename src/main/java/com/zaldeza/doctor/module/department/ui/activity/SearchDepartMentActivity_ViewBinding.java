/*
 * Binds and releases the view fields of the department search screen. The constructor looks up
 * each id in the source view and assigns it to the activity's package-visible field. It fails with
 * the quoted field name when a view is missing or has the wrong type. unbind clears the same
 * fields and may run only once per binding.
 */
package com.zaldeza.doctor.module.department.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;

public class SearchDepartMentActivity_ViewBinding<T extends SearchDepartMentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchDepartMentActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EditText.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.titleEdittext = null;
        target.tvCancle = null;
        target.recyclerview = null;
        target.rootlayout = null;

        // Dropping the reference releases the activity and marks the binding as cleared.
        this.target = null;
    }
}
