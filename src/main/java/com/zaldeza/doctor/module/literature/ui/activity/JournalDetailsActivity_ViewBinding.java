/*
 * Connects JournalDetailsActivity's annotated view fields to the views in its layout and clears
 * them again. The constructor looks each id up in the given root view and assigns the result to
 * the matching field, so it must run after the layout has been set. unbind then nulls the same
 * fields and drops the target.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * The type parameter accepts the activity or any subclass of it; target is null once unbind has
 * run.
 */
public class JournalDetailsActivity_ViewBinding<T extends JournalDetailsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public JournalDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // statusview is fetched as a plain View, and the other views are checked against their
        // declared type. A missing or mismatched id throws, with the quoted field name in the
        // message.
        target.statusview = Utils.findRequiredView(source, R.id.statusview, "field 'statusview'");
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", DTitleView.class);
        target.ivLefticon = Utils.findRequiredViewAsType(source, R.id.iv_lefticon, "field 'ivLefticon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfluencemsg = Utils.findRequiredViewAsType(source, R.id.tv_influencemsg, "field 'tvInfluencemsg'", TextView.class);
        target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        target.clSearchcontent = Utils.findRequiredViewAsType(source, R.id.cl_searchcontent, "field 'clSearchcontent'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RootLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusview = null;
        target.ivSearch = null;
        target.titleview = null;
        target.ivLefticon = null;
        target.tvTitle = null;
        target.tvInfluencemsg = null;
        target.tvSubscribe = null;
        target.clSearchcontent = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.rootlayout = null;

        // Dropping the reference marks this binding as cleared for the check above.
        this.target = null;
    }
}
