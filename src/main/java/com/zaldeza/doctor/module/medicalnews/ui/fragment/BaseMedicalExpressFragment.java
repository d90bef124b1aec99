/*
 * Base for a list of articles in one category. When its view is created it inflates the shared
 * list layout, binds the view fields, shows the loading state and registers with EventBus. It also
 * builds the adapter, the tip popup and the reveal animation that subclasses use. Subclasses load
 * the data, fill workstationAdapter and switch rootLayout between its named views, and they share
 * the paging and tip flags below with their loaders.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.ui.adapter.WorkstationAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.TipPoup;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMedicalExpressFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_errorlayout)
    LinearLayout llErrorlayout;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    protected WorkstationAdapter workstationAdapter;
    protected ScaleAnimation mShowAction2;
    protected String searchTitle;
    /**
     * Handle returned by the bind call. Calling unbind on it nulls the bound view fields, and a
     * second call on the same handle throws.
     */
    Unbinder unbinder;
    protected int mrows;
    protected TipPoup tipPop;
    /**
     * When true, a successful first-page load may post a tip with the number of rows loaded.
     * Subclasses set it before refresh and retry loads.
     */
    protected boolean isShowTip = false;
    protected NTabLayout tablayout;
    protected View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medical, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts in the loading state. A subclass later swaps this for the content, empty or error
        // view when its request returns.
        rootLayout.showView("loadingView");
        // Registering lets subclass @Subscribe methods receive events, including sticky ones that
        // are already posted. EventBus rejects a second registration of the same object, so the
        // subclass must unregister when the view is destroyed.
        EventBus.getDefault().register(this);
        workstationAdapter = new WorkstationAdapter(context);
        recyclerview.setAdapter(workstationAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter updates do not change its own size, so it can skip
        // re-measuring itself on item changes.
        recyclerview.setHasFixedSize(true);
        tipPop = new TipPoup(context);
        // Width grows from 0 to full size and height from 90% to full size, both about the view's
        // centre, over 450 ms. Subclasses use it to reveal the error bar.
        mShowAction2 = new ScaleAnimation(0f, 1f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mShowAction2.setDuration(450);
        return view;
    }
}
