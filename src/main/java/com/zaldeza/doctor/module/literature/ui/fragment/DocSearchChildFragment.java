/*
 * Shows one tab of search results, either periodicals or literature, chosen by the type argument
 * ("期刊" or "文献") passed to newInstance. A query arrives as a sticky DocSearchEvent, is stored in
 * searchTitle and is loaded from page 1. Pull-to-refresh restarts at page 1, and load-more fetches
 * the next page with the same stored query. Each type keeps its own page counter, adapter and
 * request method. Replies switch the RootLayout between content, empty and error views and close
 * the active refresh or load-more indicator, but stop before touching views once ButterKnife has
 * cleared them.
 */
package com.zaldeza.doctor.module.literature.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.MsgBean;
import com.zaldeza.doctor.module.literature.api.SearchListApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureSearchListResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalSearchListResponse;
import com.zaldeza.doctor.module.literature.ui.adapter.ImageDocAdapter;
import com.zaldeza.doctor.module.literature.ui.bean.DocSearchEvent;
import com.zaldeza.doctor.ui.adpater.DocAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 传入key为type的参数,用以区分文献和期刊
 */
public class DocSearchChildFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private DocAdapter docAdapter;
    private ImageDocAdapter imageDocAdapter;
    private List<MsgBean> msgBeanList = new ArrayList<>();
    /**
     * Initial backing lists for the two adapters, rows for DocAdapter and rowsV2 for
     * ImageDocAdapter; only the one matching type is used.
     */
    private List<GetPeriodicalLiteratureSearchListResponse.RowsBean> rows = new ArrayList<>();
    private List<GetPeriodicalSearchListResponse.RowsBean> rowsV2 = new ArrayList<>();
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Page counters start at 1, one per type. Load-more raises a counter before its request, and
     * onError lowers it again, so a failed page is requested again on the next load-more.
     */
    private int periodicalPage = 1;
    private int liturePage = 1;
    /**
     * The last query from DocSearchEvent, reused by refresh, load-more and setData; it stays null
     * until the first event and is passed on as null before then.
     */
    private String searchTitle = null;
    private String type ;
    private View emptyView;
    /**
     * onCreate reads the type from these arguments, so the fragment has to be created through this
     * method.
     */
    public static DocSearchChildFragment newInstance(String type) {

        Bundle args = new Bundle();
        DocSearchChildFragment fragment = new DocSearchChildFragment();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    /**
     * Unregistering happens only here, not in onDestroyView, so the subscription outlives a
     * recreated view; that is why onCreateView checks isRegistered before registering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A sticky subscription on the main thread: an event posted before registration is delivered
     * on register, and the UI can be touched directly. Each new query restarts from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSearchTitle(DocSearchEvent docSearchEvent) {
        String content = docSearchEvent.getContent();
        searchTitle = content;
        // A type matching neither string starts no request.
        if (type.equals("期刊")) {
            periodicalPage = 1;
            getPeriodSearchList(periodicalPage, content);
        }else if(type.equals("文献")){
            liturePage = 1;
            getPeridListure(liturePage,content);
        }
    }

    private void getPeridListure(int page, String content) {
        SearchListApi.GetPeriodicalLiteratureDetail(page, content, new SearchListApi.SearchListApiListener() {
            @Override
            public void onSuccess(Object data, String message) {
                // unbind in onDestroyView nulls the bound views, so a reply arriving after that is
                // dropped here.
                if (rootLayout == null) {
                    return;
                }
                if(data instanceof GetPeriodicalLiteratureSearchListResponse){
                    GetPeriodicalLiteratureSearchListResponse getPeriodicalLiteratureSearchList = (GetPeriodicalLiteratureSearchListResponse) data;
                    // contentView is shown first and then replaced by emptyView when the page has
                    // no rows, so a query with no results ends on the empty view.
                    if (page == 1) {
                        rootLayout.showView("contentView");
                        docAdapter.setContent(content);
                        docAdapter.setDatas(getPeriodicalLiteratureSearchList.getRows());
                        smartrefreshlayout.finishRefresh();
                        if (getPeriodicalLiteratureSearchList.getRows().size() == 0) {
                            rootLayout.showView("emptyView");
                        }
                    } else {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        docAdapter.addDatas(getPeriodicalLiteratureSearchList.getRows());
                    }
                }else {
                    if (docAdapter.getDatas().size() == 0) {
                        rootLayout.showView("emptyView");
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();
                    }
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();

                }
            }

            @Override
            public void onError(Object data, String message) {
                // Rolls back a failed load-more so it can be retried. For example, if page 3 fails
                // while liturePage is still 3, liturePage becomes 2 and the next onLoadMore asks
                // for 3 again. The equality check leaves the counter alone if a refresh has
                // already reset it. It runs before the view check, so it still applies after the
                // view is gone.
                if (page > 1 && liturePage == page) {
                    liturePage--;
                }
                if (rootLayout == null) {
                    return;
                }
                rootLayout.showView("errorView");
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void getPeriodSearchList(int page, String content) {
        // Unlike the literature path, the query is handed to the adapter before the request rather
        // than on reply.
        imageDocAdapter.setContent(content);
        SearchListApi.GetPeriodicalSearchList(page, content, new SearchListApi.SearchListApiListener() {
            @Override
            public void onSuccess(Object data, String message) {
                if (rootLayout == null) {
                    return;
                }
                // A null response is treated like an empty one: the empty view on page 1 and
                // nothing appended on later pages.
                GetPeriodicalSearchListResponse getPeriodicalSearchListResponse = (GetPeriodicalSearchListResponse) data;
                if (page == 1) {
                    if (getPeriodicalSearchListResponse== null || getPeriodicalSearchListResponse.getRows() == null || getPeriodicalSearchListResponse.getRows().size() == 0) {
                        rootLayout.showView("emptyView");
                    } else {
                        imageDocAdapter.setDatas(getPeriodicalSearchListResponse.getRows());
                        rootLayout.showView("contentView");
                    }
                    smartrefreshlayout.finishRefresh();
                } else {
                    smartrefreshlayout.finishLoadMore();
                    if (getPeriodicalSearchListResponse!= null) {
                        imageDocAdapter.addDatas(getPeriodicalSearchListResponse.getRows());
                    }
                }
                if (getPeriodicalSearchListResponse == null || getPeriodicalSearchListResponse.getRows() == null || getPeriodicalSearchListResponse.getRows().size() == 0) {
                    if (page == 1) {
                        rootLayout.showView("emptyView");
                    }
                }
            }

            @Override
            public void onError(Object data, String message) {
                // Same rollback as for literature, applied to periodicalPage.
                if (page > 1 && periodicalPage == page) {
                    periodicalPage--;
                }
                if (rootLayout == null) {
                    return;
                }
                rootLayout.showView("errorView");
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_docsearchchild, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The empty state is a separately inflated view_record layout showing the list_err image
        // with its text made visible, installed as RootLayout's empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_record, null);
        ImageView imageView = emptyView.findViewById(R.id.image);
        TextView no_info_tv = emptyView.findViewById(R.id.text);
        no_info_tv.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.list_err);
        rootLayout.setEmpty(emptyView);
        // Only the adapter for this fragment's type is created and the other stays null; each
        // request method uses only its own adapter.
        if (type.equals("期刊")) {
            imageDocAdapter = new ImageDocAdapter(R.layout.item_imagedoc, context, rowsV2);
            recyclerview.setAdapter(imageDocAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(context));
        }else if (type.equals("文献")) {
            docAdapter = new DocAdapter(R.layout.item_doc, context, rows);
            recyclerview.setAdapter(docAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(context));
        }
        // Registration comes after the adapter is built because a sticky DocSearchEvent can be
        // delivered as soon as register runs, and getSearchTitle needs that adapter. The
        // isRegistered check matters because registering the same subscriber twice makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Load-more advances this type's counter before requesting, and refresh resets it to 1;
        // both reuse searchTitle.
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("期刊")) {
                    periodicalPage++;
                    getPeriodSearchList(periodicalPage, searchTitle);
                }else if (type.equals("文献")) {
                    liturePage++;
                    getPeridListure(liturePage,searchTitle);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("期刊")) {
                    periodicalPage = 1;
                    getPeriodSearchList(periodicalPage, searchTitle);
                }else if (type.equals("文献")) {
                    liturePage = 1;
                    getPeridListure(liturePage,searchTitle);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reruns page 1 for the current type with the stored query. The adapter is created in
     * onCreateView, so this must run after the view exists.
     */
    public void setData() {

        if (type.equals("期刊")) {
            periodicalPage = 1;
            getPeriodSearchList(periodicalPage, searchTitle);
        }else if(type.equals("文献")){
            liturePage = 1;
            getPeridListure(liturePage,searchTitle);
        }
    }
}
