/*
 * Wires NewdrugSuggestionsActivity's five view fields to views found by id in the given source
 * view, and nulls them again on unbind. Every lookup is required and cast to the field's type,
 * except statusview, which stays a plain View. unbind throws IllegalStateException on a second
 * call, because the first call sets target to null.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

public class NewdrugSuggestionsActivity_ViewBinding<T extends NewdrugSuggestionsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NewdrugSuggestionsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleview = null;
        target.recyclerview = null;
        target.statusview = null;
        target.etMsg = null;
        target.tvCommit = null;

        // Clearing target releases the activity and makes any later unbind fail fast.
        this.target = null;
    }
}
