/*
 * Shows the user's subscribed journals in a pull-to-refresh list, loading them page by page from
 * the literature API into the header view. onResume always requests page 1. The refresh listener
 * also resets to page 1, and the load-more listener asks for the next page only while the loaded
 * count is below the server's total. Each init call shows the loading dialog. On success it
 * replaces the head view's data for page 1 or appends to it for later pages; on failure it rolls
 * the page number back and shows the error view. page, totalNums and nowNums are shared by the
 * listeners and the callbacks.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetGridPeriodicalSubscibeListResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.ui.view.HeadliteratureView;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

import java.util.List;

/**
 * 文献模块已经订阅的期刊列表页面
 */
public class SubscribedJournalActivity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.headView)
    HeadliteratureView headView;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rootlayout)
    RootLayout rootLayout;

    /**
     * 1-based index of the last page requested; load-more increments it before calling init, and a
     * failed later page decrements it again.
     */
    private int page = 1;
    private int totalNums = 0;//分页数据总条数
    private int nowNums = 0;//当前已加载的条数
    /**
     * Loading dialog shown at the start of every init call and dismissed in both callbacks.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_subscribed_journal);
        ButterKnife.bind(this);
        dialog= DialogUtils.getDialogV2(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: if each page returns 10 rows of 25 records, pages 1, 2 and 3 bring
                // nowNums to 10, 20 and 25; the next pull finds 25 < 25 false and marks the list
                // as having no more data.
                if (nowNums<totalNums){
                    page++;
                    init(page);
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // Turns load-more back on before the first page is requested again.
                refreshLayout.setEnableLoadMore(true);
                init(page);
            }
        });

    }

    /**
     * The parameter shadows the page field, so the callbacks see the page this request was made
     * for even if the field changes meanwhile.
     */
    private void init(final int page) {
            if (dialog != null)
                dialog.show();
        LiteratureApi.GetGridPeriodicalSubscibeList(page, "", new LiteratureApi.LiteratureApiListener() {
                @Override
                public void onSuccess(Object obj, String msg) {
                    if (SubscribedJournalActivity.this.dialog != null) {
                        SubscribedJournalActivity.this.dialog.dismiss();
                    }

                    if (obj instanceof GetGridPeriodicalSubscibeListResponse) {
                        rootLayout.showView("contentView");
                        GetGridPeriodicalSubscibeListResponse listResponse= (GetGridPeriodicalSubscibeListResponse) obj;

                        if (page==1){
                            // The total arrives as a string and is parsed here; it is only read on
                            // page 1, so later pages compare against the total from the last
                            // first-page load.
                            totalNums = Integer.parseInt(listResponse.getRecords());
                            List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> data=listResponse.getRows();
                            nowNums = data.size();
                            smartrefreshlayout.finishRefresh();
                            headView.setData(data);
                            // An empty first page switches the root layout to its empty view after
                            // the content view was shown above.
                            if (nowNums==0){
                                rootLayout.showView("emptyView");
                            }
                        }else {
                            List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> data=listResponse.getRows();
                            // Later pages add to the running count, which onLoadMore compares
                            // against totalNums.
                            nowNums = nowNums+data.size();
                            headView.addDatas(data);
                            smartrefreshlayout.finishLoadMore();

                        }

                    }
                }

                @Override
                public void onError(Object obj, String msg) {
                    if (SubscribedJournalActivity.this.dialog != null) {
                        SubscribedJournalActivity.this.dialog.dismiss();
                    }
                    if (page==1){
                        smartrefreshlayout.finishRefresh();
                    }else {
                        // Writes the field, not the shadowing parameter: the failed page is given
                        // back so the next load-more increments to the same page and retries it.
                        SubscribedJournalActivity.this.page = page - 1;
                        smartrefreshlayout.finishLoadMore();
                    }
                    rootLayout.showView("errorView");
                }
            });
    }

    /**
     * onCreate only installs listeners, so the first load happens here. Every return to this
     * screen requests the first page again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        init(page);
    }
}
