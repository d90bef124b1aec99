/*
 * Shows the literature home screen: a header of subscribed journals above an expandable list of
 * journal categories, both filled from one index request. getInfo(true) runs on every onResume; it
 * shows the progress dialog, builds a fresh adapter, sets the header's visibility and registers
 * the adapter's update callback. getInfo(false) runs from that callback or from the refresh
 * listener; it reuses the adapter and appends categories to it. The header view is inflated and
 * attached in onCreate, before the first getInfo(true) sets an adapter.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.ui.adapter.LLSearchAdapter;
import com.zaldeza.doctor.module.literature.ui.view.HeadliteratureView;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

/**
 * @Description: 文献首页
 */
public class LLSearchActivityV2 extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.expandlistview)
    ExpandableListView expandlistview;
    /**
     * Subscribed-journal strip inside the inflated header; it receives the subscription list on
     * every successful getInfo.
     */
    private HeadliteratureView headView;

    private LLSearchAdapter llSearchAdapter;
    /**
     * Header section wrapper, hidden when the subscription list is empty; its visibility is
     * updated only by getInfo(true).
     */
    RelativeLayout rl_headview;
    private Dialog dialog;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;

    /**
     * Shared by iv_search and tv_alldata, and dispatches on the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_search:
                    startActivity(new Intent(LLSearchActivityV2.this, SearchActivity.class).putExtra("title", "输入期刊，文献名称"));
                    break;
                case R.id.tv_alldata:
                    startActivity(new Intent(LLSearchActivityV2.this, SubscribedJournalActivity.class));
                    break;
            }
        }
    };
    private TextView tv_alldata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View view;

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, right after onCreate, so each return to the screen fetches
        // fresh data and rebuilds the adapter.
        getInfo(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llsearch_v2);
        ButterKnife.bind(this);
        initList();
        dialog = DialogUtils.getDialogV2(this);
        iv_search.setOnClickListener(onClickListener);
        // The header's children are looked up in this inflated view, because ButterKnife.bind
        // above only binds the activity's own layout.
        view = LayoutInflater.from(this).inflate(R.layout.view_literature, null);
        headView = (HeadliteratureView) view.findViewById(R.id.headView);
        rl_headview = (RelativeLayout) view.findViewById(R.id.rl_headview);
        tv_alldata = (TextView) view.findViewById(R.id.tv_alldata);
        tv_alldata.setOnClickListener(onClickListener);
        headView.setNoScroller(false);
        expandlistview.addHeaderView(view);
        // Both pull gestures are switched off, so in this file no gesture triggers the refresh
        // listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo(false);
            }
        });
    }

    /**
     * A true flag means a full rebuild (new adapter, header visibility, callback registration); a
     * false flag keeps the adapter and appends the new categories. The dialog is shown in both
     * cases.
     */
    private void getInfo(final boolean flag) {
        if (dialog != null) {
            dialog.show();
        }
        LiteratureApi.GetPeriodicalLiteratureIndex(new LiteratureApi.LiteratureApiListener() {
            @Override
            public void onSuccess(Object result, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (result instanceof GetPeriodicalLiteratureIndexResponse) {
                    GetPeriodicalLiteratureIndexResponse literatureIndexResponse = (GetPeriodicalLiteratureIndexResponse) result;
                    if (literatureIndexResponse != null) {
                        // With a null category list nothing is updated and the refresh is not
                        // finished.
                        if (literatureIndexResponse.getPeriodicalCategoryList() != null) {
                            if (flag) {
                                llSearchAdapter = new LLSearchAdapter(LLSearchActivityV2.this, literatureIndexResponse.getPeriodicalCategoryList());
                                expandlistview.setAdapter(llSearchAdapter);
                                if (literatureIndexResponse.getSubscibePeriodicalList().size() <= 0) {
                                    rl_headview.setVisibility(View.GONE);
                                } else {
                                    rl_headview.setVisibility(View.VISIBLE);
                                }
                            }

                            headView.setData(literatureIndexResponse.getSubscibePeriodicalList());
                            if (!flag) {
                                // Reached only when flag is false, reusing the adapter created by
                                // an earlier getInfo(true).
                                llSearchAdapter.addDatas(literatureIndexResponse.getPeriodicalCategoryList());
                            }

                            if (flag) {
                                // The listener is registered only together with a new adapter; the
                                // flag-false path keeps the one already set.
                                llSearchAdapter.setListener(new LLSearchAdapter.LLSearchListener() {
                                    @Override
                                    public void updateItem(int groupPosition) {
                                        // Starts an asynchronous re-fetch, then at once collapses
                                        // and re-expands the group so it is redrawn with the
                                        // adapter's current children.
                                        getInfo(false);
                                        expandlistview.collapseGroup(groupPosition);//闭合这个组
                                        expandlistview.expandGroup(groupPosition);
                                        llSearchAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            refreshLayout.finishRefresh();
                        }
                    }
                }
            }

            @Override
            public void onError(Object result, String message) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void initList() {
        expandlistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other index while the just-expanded group reports as expanded,
                // so opening one group closes the rest. It reads llSearchAdapter, which exists
                // only after the first getInfo(true) succeeds.
                for (int i = 0; i < llSearchAdapter.getGroupCount(); i++) {
                    if (groupPosition != i && expandlistview.isGroupExpanded(groupPosition)) {
                        expandlistview.collapseGroup(i);
                    }
                }

            }
        });
    }
}
