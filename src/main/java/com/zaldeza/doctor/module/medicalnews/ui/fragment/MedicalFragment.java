/*
 * Paged article list for one category, whose id comes from the arguments set by newInstance.
 * getArticleList loads page 1 when the view is created, on pull-to-refresh and on retry, and it
 * loads the next page on load-more. totalNum (the record count from page 1) and nowNum (rows
 * loaded so far) decide whether more pages exist. Results go into workstationAdapter and switch
 * rootLayout between content, empty and error views. A tipped first-page load that returns rows
 * posts a TipMsgEvent carrying the row count.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.bean.SearchMsgV2;
import com.zaldeza.doctor.module.medicalnews.ui.bean.TipMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalFragment extends BaseMedicalExpressFragment {
    /**
     * Record count reported on page 1, parsed from a string. It is 0 when the count is missing.
     */
    private int totalNum = 0;
    /**
     * Rows loaded so far. Page 1 sets it, and each later page adds its row count.
     */
    private int nowNum = 0;
    /**
     * Last page requested. Load-more raises it before the request, and an error on a later page
     * rolls it back.
     */
    private int page = 1;
    private String ArticleCategoryId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the category id stored by newInstance. It is null if the key is absent.
        ArticleCategoryId = getArguments().getString("ArticleCategoryId");
    }

    /**
     * Sticky, so a search title posted before this fragment registers is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchTitle(SearchMsgV2 extendWorkstation) {
        if (extendWorkstation != null) {
            workstationAdapter.setSearchTitle(extendWorkstation.getSearchTitle());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds again to the same view. The returned handle replaces the base class's handle and
        // is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with totalNum 25, nowNum 16 and page 2, page becomes 3 and is fetched.
                // Once nowNum reaches 25, no request is made and the footer reports no more data.
                if (nowNum < totalNum) {
                    page++;
                    isShowTip = true;
                    getArticleList(page, isShowTip);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to the first page and turns load-more back on before reloading with a
                // tip.
                page = 1;
                mrows = 8;
                isShowTip = true;
                refreshlayout.setEnableLoadMore(true);
                getArticleList(page, isShowTip);
            }
        });
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error bar. It starts the refresh indicator, hides the bar and
                // loads page 1 with a tip.
                refreshLayout.autoRefresh();
                llErrorlayout.setVisibility(View.GONE);
                isShowTip = true;
                getArticleList(1, isShowTip);

            }
        });
        // First load of page 1. isShowTip starts false, so this load posts no tip.
        getArticleList(1, isShowTip);
        rootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // Retry from the root layout's error view. It reloads the current page without a
                // tip.
                getArticleList(page, false);
            }
        });
        return view;
    }


    /**
     * The page parameter, not the field, decides in the callback whether the result replaces the
     * list (page 1) or is appended.
     */
    private void getArticleList(int page, boolean isTips) {
        ArticleApi.GetGridArticleList(ArticleCategoryId, page, new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object object) {

                if (object != null && object instanceof GetGridSearchArticleListResponse) {
                    try {
                        GetGridSearchArticleListResponse response = (GetGridSearchArticleListResponse) object;
                        rootLayout.showView("contentView");
                        if (page == 1) {
                            if (response != null && response.getArticleList() != null && response.getArticleList().getRecords() != null) {
                                // records arrives as a string. A non-numeric value throws, and the
                                // catch then shows the error view.
                                totalNum = Integer.parseInt(response.getArticleList().getRecords());
                            } else {
                                totalNum = 0;
                            }
                            if (response != null && response.getArticleList() != null && response.getArticleList().getRows() != null) {
                                nowNum = response.getArticleList().getRows().size();
                            } else {
                                nowNum = 0;
                            }
                            refreshLayout.finishRefresh();
                            if (response.getArticleList() != null && response.getArticleList().getRows() != null && response.getArticleList().getRows().size() > 0) {
                                workstationAdapter.setResult(response.getArticleList());
                            } else {
                                rootLayout.showView("emptyView");

                            }
                            refreshLayout.finishRefresh(2000, true);
                            // Example: a tipped refresh returning 8 rows posts a TipMsgEvent with
                            // 8 in its text, which the tab host shows under the tabs.
                            if (isTips && nowNum > 0) {
                                EventBus.getDefault().post(new TipMsgEvent("为你更新快讯" + nowNum + "条"));
                            }
                        } else {
                            // Each later page adds its rows, for example 8 + 8 = 16 after page 2.
                            // The next load-more compares the total with totalNum.
                            nowNum = nowNum + response.getArticleList().getRows().size();
                            if (response.getArticleList() != null && response.getArticleList().getRows() != null && response.getArticleList().getRows().size() > 0) {
                                workstationAdapter.addResult(response.getArticleList());
                            }
                            refreshLayout.finishLoadMore();
                        }
                    } catch (Exception e) {
                        rootLayout.showView("errorView");
                    }

                }
            }

            @Override
            public void onError(Object msg) {

                // A failed first page shows the full error view. A failed later page rolls page
                // back so the next load-more retries it. After 2 seconds it shows the error bar,
                // animating only if the bar was hidden.
                if (page == 1) {
                    rootLayout.showView("errorView");
                } else {
                    MedicalFragment.this.page = page - 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llErrorlayout.getVisibility() == View.GONE) {
                                llErrorlayout.startAnimation(mShowAction2);
                            }
                            llErrorlayout.setVisibility(View.VISIBLE);
                        }
                    }, 2000);

                }
            }
        });
    }

    /**
     * Stores the category id in the arguments, so it is kept when the fragment is recreated and is
     * read back in onCreate.
     */
    public static MedicalFragment newInstance(String ArticleCategoryId) {

        Bundle args = new Bundle();
        MedicalFragment fragment = new MedicalFragment();
        args.putString("ArticleCategoryId", ArticleCategoryId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the base class registration, so a recreated view can register again, then clears
        // the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
