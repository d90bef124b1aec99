/*
 * Shows one category's search results for a keyword as a paged list, filled by the grid-search
 * article API and driven by pull-to-refresh and load-more. The category id, keyword and tab
 * position arrive as fragment arguments and are read once in onCreate. Refresh resets to page 1
 * and replaces the adapter's data, while load-more increments the page and appends. totalNum (the
 * record count from page 1) and nowNum (the rows received so far) decide when loading stops. The
 * tab at position 0 fetches as soon as its view exists, other tabs fetch when they become visible,
 * and a sticky search event can set the adapter's search title.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.actionentity.GetGridSearchArticleListAction;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.bean.SearchMsgV2;
import com.zaldeza.doctor.module.medicalnews.ui.bean.TipMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMedicalFragment extends BaseMedicalExpressFragment {
    /**
     * Record count reported by the first page, parsed from a string; it stays 0 if none is sent,
     * so the first load-more goes straight to the no-more-data branch.
     */
    private int totalNum = 0;
    /**
     * Rows received across all loaded pages; onLoadMore compares it with totalNum to decide
     * whether another page can be fetched.
     */
    private int nowNum = 0;
    /**
     * Next page to request, counted from 1; refresh and becoming visible both reset it to 1.
     */
    private int page = 1;
    private String ArticleCategoryId, searchTitle;
    /**
     * Index of this fragment among the tabs; index 0 loads in onCreateView, and any other index
     * waits for setUserVisibleHint.
     */
    private int positionTab = 0;

    /**
     * Packs the arguments under the keys that onCreate reads back, so the key strings must match
     * on both sides.
     */
    public static SearchMedicalFragment newInstance(String ArticleCategoryId, String title,int positionTab) {
        Bundle fragment_namebundle = new Bundle();
        SearchMedicalFragment fragment = new SearchMedicalFragment();
        fragment_namebundle.putString("ArticleCategoryId", ArticleCategoryId);
        fragment_namebundle.putString("searchTitle", title);
        fragment_namebundle.putInt("positionTab", positionTab);
        fragment.setArguments(fragment_namebundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment was created through newInstance, so the arguments bundle is
        // present.
        ArticleCategoryId = getArguments().getString("ArticleCategoryId");
        searchTitle = getArguments().getString("searchTitle");
        positionTab =  getArguments().getInt("positionTab");
    }


    /**
     * 监听搜索消息，设置列表的搜索标题
     * @param msg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchTitle(SearchMsgV2 msg) {
        // Because the subscription is sticky, the latest SearchMsgV2 is also delivered when this
        // subscriber registers, on the main thread, so the adapter gets a title even for a search
        // posted earlier.
        if (msg != null) {
            workstationAdapter.setSearchTitle(msg.getSearchTitle());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Blocks touches on the list while a refresh is in progress.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {


                // Example: records "25" with 10 rows per page; page 1 sets nowNum to 10, pages 2
                // and 3 bring it to 20 and 25, and the next pull reaches the else branch and
                // reports no more data.
                if (nowNum < totalNum) {
                    page++;
                    getArticleList(page, ArticleCategoryId, searchTitle);
                } else {
                    refreshlayout.setEnableLoadMore(false);
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and re-enables load-more, which the end-of-data
                // branch above switches off.
                page = 1;
                mrows = 8;
                refreshlayout.setEnableLoadMore(true);
                refreshlayout.setNoMoreData(false);
                getArticleList(page, ArticleCategoryId, searchTitle);
            }
        });

        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through the refresh listener, so page and load-more state are reset
                // before fetching; the inline error bar is hidden at the same time.
                refreshLayout.autoRefresh();
                llErrorlayout.setVisibility(View.GONE);
            }
        });
        // Only the first tab fetches here; the other tabs fetch in setUserVisibleHint.
        if (positionTab==0){
            getArticleList(page, ArticleCategoryId, searchTitle);
        }


        return view;
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time a tab other than the first becomes visible, it reloads from page 1 and
        // replaces its list.
        if (isVisibleToUser&&positionTab!=0){
            page=1;
            getArticleList(page, ArticleCategoryId, searchTitle);
        }
    }

    /**
     * 获取颐事小搜
     *
     * @param page
     */

    private void getArticleList(final int page, String searchColTitle, String searchKeyWord) {


        // The category id goes in as the first argument and the keyword as the second; the page
        // size is fixed at "10" and the page number is sent as a string.
        GetGridSearchArticleListAction getGridSearchArticleListAction = ArticleApi.getGridSearchArticleListAction(searchColTitle, searchKeyWord, "10", page + "");
        // Logs the request action at error level on every fetch.
        Log.e("getArticleList",getGridSearchArticleListAction.toString());
        ArticleApi.GetGridSearchArticleList(getGridSearchArticleListAction, new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object o) {
                // The content view is shown first; the branches below may swap it for the empty or
                // error view.
                rootLayout.showView("contentView");
                if (o != null && o instanceof GetGridSearchArticleListResponse) {
                    // Any exception inside this block ends the refresh or load-more and shows the
                    // error view. The steps after the throwing line do not run.
                    try {
                        GetGridSearchArticleListResponse getGridSearchArticleListResponse = (GetGridSearchArticleListResponse) o;
                        // Page 1 resets the counters and replaces the adapter data; later pages
                        // add to nowNum and append.
                        if (page == 1) {

                            if (getGridSearchArticleListResponse.getArticleList() != null) {
                                if (getGridSearchArticleListResponse.getArticleList().getRecords() != null) {
                                    // Records arrive as a string; a non-numeric value throws
                                    // NumberFormatException here and falls into the catch.
                                    totalNum = Integer.parseInt(getGridSearchArticleListResponse.getArticleList().getRecords());
                                }
                                nowNum = getGridSearchArticleListResponse.getArticleList().getRows() != null ? getGridSearchArticleListResponse.getArticleList().getRows().size() : 0;


                            }

                            refreshLayout.finishRefresh();
                            // An empty first page shows the empty view instead of the list.
                            if (getGridSearchArticleListResponse.getArticleList() != null && getGridSearchArticleListResponse.getArticleList().getRows() != null && getGridSearchArticleListResponse.getArticleList().getRows().size() > 0) {
                                workstationAdapter.setSearchTitle(searchTitle);
                                workstationAdapter.setResult(getGridSearchArticleListResponse.getArticleList());

                            } else {
                                rootLayout.showView("emptyView");
                            }
                            // When isShowTip is set, a tip event reports how many rows the first
                            // page brought, e.g. 10 for a full page.
                            if (isShowTip) {
                                EventBus.getDefault().post(new TipMsgEvent("为你更新快讯" + nowNum + "条"));
                            }

                        } else {
                            // Adds this page's row count to the running total that onLoadMore
                            // compares with totalNum.
                            nowNum = nowNum + getGridSearchArticleListResponse.getArticleList().getRows().size();
                            if (getGridSearchArticleListResponse.getArticleList() != null && getGridSearchArticleListResponse.getArticleList().getRows() != null & getGridSearchArticleListResponse.getArticleList().getRows().size() > 0) {
                                workstationAdapter.setSearchTitle(searchTitle);
                                workstationAdapter.addResult(getGridSearchArticleListResponse.getArticleList());
                            }
                            refreshLayout.finishLoadMore();
                        }


                    } catch (Exception e) {
                        if (page == 1) {
                            // A failed first page is reported as an unsuccessful refresh; a failed
                            // later page just closes the load-more footer.
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        rootLayout.showView("errorView");
                    }
                }

            }

            @Override
            public void onError(Object o) {
                // A failed request replaces the list area with the error view.
                rootLayout.showView("errorView");
            }
        });


    }


    /**
     * 获取合集里面的咨询
     *
     * @param page
     */

    private void getArticleList(final int page) {

        // Fetches a page by category id and page number only, using the same logic as the search
        // overload: page 1 replaces the data and later pages append.
        ArticleApi.GetGridArticleList(ArticleCategoryId, page, new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object o) {

                if (o != null && o instanceof GetGridSearchArticleListResponse) {
                    try {
                        GetGridSearchArticleListResponse getGridSearchArticleListResponse = (GetGridSearchArticleListResponse) o;
                        rootLayout.showView("contentView");
                        if (page == 1) {
                            // Records and rows are read here without null checks; any missing
                            // field throws into the catch, which shows the error view.
                            totalNum = Integer.parseInt(getGridSearchArticleListResponse.getArticleList().getRecords());
                            nowNum = getGridSearchArticleListResponse.getArticleList().getRows().size();

                            refreshLayout.finishRefresh();
                            if (getGridSearchArticleListResponse.getArticleList() != null && getGridSearchArticleListResponse.getArticleList().getRows() != null & getGridSearchArticleListResponse.getArticleList().getRows().size() > 0) {
                                workstationAdapter.setResult(getGridSearchArticleListResponse.getArticleList());

                            } else {
                                rootLayout.showView("emptyView");
                            }

                            refreshLayout.finishRefresh(2000, true);

                        } else {
                            nowNum = nowNum + getGridSearchArticleListResponse.getArticleList().getRows().size();

                            if (getGridSearchArticleListResponse.getArticleList() != null && getGridSearchArticleListResponse.getArticleList().getRows() != null & getGridSearchArticleListResponse.getArticleList().getRows().size() > 0) {
                                workstationAdapter.addResult(getGridSearchArticleListResponse.getArticleList());
                            }
                            refreshLayout.finishLoadMore();
                        }


                    } catch (Exception e) {

                        rootLayout.showView("errorView");
                    }
                }
            }

            @Override
            public void onError(Object o) {

                // A failed first page shows the full error view; a failed later page keeps the
                // list and shows the inline error bar after 2000 ms.
                if (page == 1) {
                    rootLayout.showView("errorView");
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The slide-in animation runs only if the bar was hidden, so repeated
                            // failures do not replay it.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the EventBus subscription and releases the bound views once the view is destroyed.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    public void searchKeyWord(String searchTitle) {


    }
}
