/*
 * Binds each annotated view field of DrugassistantActivity to the view with the matching id inside
 * source, and nulls them again on unbind. Every lookup is a required one, so ButterKnife fails at
 * bind time if an id is missing. Each view is cast to its field's type.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;

public class DrugassistantActivity_ViewBinding<T extends DrugassistantActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DrugassistantActivity_ViewBinding(T target, View source) {
        this.target = target;

        // statusview is declared as a plain View, so it needs no type cast.
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", NTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", TextView.class);
        target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
        target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.tablayout = null;
        target.viewpager = null;
        target.llBack = null;
        target.titleEdittext = null;
        target.deleteSearch = null;
        target.cancle = null;

        // Dropping target last releases the activity reference and arms the check above.
        this.target = null;
    }
}
