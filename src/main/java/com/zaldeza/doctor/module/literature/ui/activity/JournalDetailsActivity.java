/*
 * Shows one journal's header (name, impact factor, cover image, subscribe state) above a paged
 * list of its articles, and lets the user subscribe or unsubscribe. onCreate reads the journal id
 * from the launching intent and then fires two independent requests: getDetailInfo fills the
 * header and getList(1) fills the list. The fields page, totalNum and nowNums are shared between
 * getList and the refresh/load-more listener, and together they decide when paging stops. After a
 * subscribe or unsubscribe succeeds, getDetailInfo runs again; its response dismisses the progress
 * dialog and sets the button label that the next click reads.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureListResponse;
import com.zaldeza.doctor.module.literature.ui.adapter.ArticleDetailsAdapter;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 文献期刊详情
 */
public class JournalDetailsActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_lefticon)
    ImageView ivLefticon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_influencemsg)
    TextView tvInfluencemsg;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.cl_searchcontent)
    RelativeLayout clSearchcontent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;


    /**
     * Intent extra key shared by getIntent(Context, String), which writes it, and onCreate, which
     * reads it.
     */
    private static final String PERIODICAID = "periodicaId";

    List<String> data = new ArrayList<>();
    private ArticleDetailsAdapter articleDetailsAdapter;
    /**
     * 1-based index of the last page requested; onLoadMore increments it before calling getList,
     * and getList rolls it back by one when that request fails.
     */
    private int page = 1;
    /**
     * Total article count, parsed from the server's records string on every successful page and
     * compared with nowNums to stop load-more.
     */
    private int totalNum = 0;
    /**
     * Count of articles received so far: reset to the first page's size and increased by each
     * later page. Example: records "25" with pages of 10 gives 10, 20, 25, and the next load-more
     * sees 25 < 25 as false and marks no more data.
     */
    private int nowNums = 0;
    /**
     * Initial backing list handed to the adapter; later pages reach the adapter through setDatas
     * and addDatas.
     */
    List<GetPeriodicalLiteratureListResponse.RowsBean> rows = new ArrayList<>();
    private String periodicaId;
    /**
     * Progress dialog shown on subscribe clicks and dismissed by the detail or subscribe
     * callbacks.
     */
    private Dialog dialog;

    /**
     * Builds the launch intent carrying the journal id; because it is static and takes parameters,
     * it does not clash with the inherited no-arg getIntent() used in onCreate.
     */
    public static Intent getIntent(Context context, String periodicaId) {
        Intent intent = new Intent(context, JournalDetailsActivity.class);
        intent.putExtra(PERIODICAID, periodicaId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_details);
        // Views must be bound before initRecyclerView and the listeners below touch recyclerview,
        // tvSubscribe and the other bound fields.
        ButterKnife.bind(this);
        initRecyclerView();
        // The id must be read before the two requests below, since both send it.
        periodicaId = getIntent().getStringExtra(PERIODICAID);
        dialog = DialogUtils.getDialogV2(this);
        // Header and first page are fetched independently, so either response may arrive first.
        getDetailInfo();
        getList(page);


        // Opens the shared search screen and passes its hint text in the "title" extra.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到搜索页
                startActivity(new Intent(JournalDetailsActivity.this, SearchActivity.class).putExtra("title", "输入期刊，文献名称"));
            }
        });
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the launching intent back with RESULT_OK before closing.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.show();
                }
                // The current label picks the action: "订阅" subscribes and "取消订阅" unsubscribes.
                // Only getDetailInfo sets the label, from the server's subscribe flag.
                if (tvSubscribe.getText().equals("订阅")) {
                    LiteratureApi.SubscibePeriodical(periodicaId, new LiteratureApi.LiteratureApiListener() {
                        @Override
                        public void onSuccess(Object result, String message) {
                            SystemUtils.shortToast(JournalDetailsActivity.this, message);
                            // The dialog stays up here; the follow-up detail request dismisses it
                            // and switches the label to the new state.
                            getDetailInfo();
                        }

                        @Override
                        public void onError(Object result, String message) {
                            // On failure the label is left unchanged, so the same action can be
                            // retried.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            SystemUtils.shortToast(JournalDetailsActivity.this, message);
                        }
                    });
                } else if (tvSubscribe.getText().equals("取消订阅")) {
                    LiteratureApi.CancelSubscibePeriodical(periodicaId, new LiteratureApi.LiteratureApiListener() {
                        @Override
                        public void onSuccess(Object result, String message) {
                            SystemUtils.shortToast(JournalDetailsActivity.this, message);
                            getDetailInfo();
                        }

                        @Override
                        public void onError(Object result, String message) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            SystemUtils.shortToast(JournalDetailsActivity.this, message);
                        }
                    });
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while fewer articles than the server total have
                // arrived; otherwise the footer is closed and marked as having no more data.
                if (nowNums < totalNum) {
                    page++;
                    getList(page);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and getList then replaces the adapter data instead
                // of appending to it.
                page = 1;
                getList(page);
            }
        });

        // Retry on the error view reloads the first page only; the header is not fetched again.
        rootlayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                page = 1;
                getList(page);
            }
        });
    }

    /**
     * The parameter shadows the field page, so the success branch uses the page that was requested
     * even if the field changes meanwhile. Only the error branch writes the field, through
     * JournalDetailsActivity.this.page.
     */
    private void getList(final int page) {
        LiteratureApi.GetPeriodicalLiteratureListAction(page, periodicaId, new LiteratureApi.LiteratureApiListener() {
            @Override
            public void onSuccess(Object result, String message) {
                if (result instanceof GetPeriodicalLiteratureListResponse) {
                    GetPeriodicalLiteratureListResponse literatureListResponse = (GetPeriodicalLiteratureListResponse) result;
                    if (literatureListResponse != null) {
                        // A non-numeric records value makes parseInt throw NumberFormatException
                        // here.
                        totalNum = Integer.parseInt(literatureListResponse.getRecords());
                        // Page 1 replaces the list and chooses the empty or content view; later
                        // pages append and only close the load-more footer, leaving the current
                        // view as it is.
                        if (page == 1) {
                            nowNums = literatureListResponse.getRows().size();
                            articleDetailsAdapter.setDatas(literatureListResponse.getRows());
                            refreshLayout.finishRefresh();
                            if (literatureListResponse.getRows().size() == 0) {
                                rootlayout.showView("emptyView");
                            } else {
                                rootlayout.showView("contentView");
                            }
                        } else {
                            nowNums += literatureListResponse.getRows().size();
                            articleDetailsAdapter.addDatas(literatureListResponse.getRows());
                            refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // A result of any other type is shown as empty.
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError(Object result, String message) {
                // Any failure shows the error view, whose retry reloads page 1.
                rootlayout.showView("errorView");
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again: a failed page 3 sets page back to 2.
                    JournalDetailsActivity.this.page = page - 1;
                }
            }
        });

    }

    private void initRecyclerView() {
        articleDetailsAdapter = new ArticleDetailsAdapter(0, this, rows);
        recyclerview.setAdapter(articleDetailsAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Fetches the journal header. Both callbacks dismiss the progress dialog, and that is how
     * subscribe and unsubscribe clicks end their spinner.
     */
    private void getDetailInfo() {
        LiteratureApi.GetPeriodicalDetailAction(periodicaId, new LiteratureApi.LiteratureApiListener() {
            @Override
            public void onSuccess(Object result, String message) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (result instanceof GetPeriodicalDetailResponse) {
                    // Any exception inside the block is caught and silently ends the update, for
                    // example a missing periodical or an empty image list that makes get(0) throw.
                    // Steps already done stay applied.
                    try {
                        GetPeriodicalDetailResponse periodicalDetailResponse = (GetPeriodicalDetailResponse) result;
                        if (periodicalDetailResponse != null) {
                            Log.e("IsSubscibe", "" + periodicalDetailResponse.getPeriodical().isIsSubscibe());
                            // The server flag picks the label that the subscribe click handler
                            // later compares against.
                            if (periodicalDetailResponse.getPeriodical().isIsSubscibe()) {//已经订阅
                                tvSubscribe.setVisibility(View.VISIBLE);
                                tvSubscribe.setText("取消订阅");
                            } else {
                                tvSubscribe.setVisibility(View.VISIBLE);
                                tvSubscribe.setText("订阅");
                            }
                            tvTitle.setText(periodicalDetailResponse.getPeriodical().getPeriodicalName());
                            tvInfluencemsg.setText("影响因子:" + periodicalDetailResponse.getPeriodical().getFactors());
                            Log.e("dddd", periodicalDetailResponse.getPeriodical().getImageList().get(0).getImageOriginalUrl());
                            // Only the first entry of the image list is used for the cover.
                            GlideUtils.loadImage(JournalDetailsActivity.this, periodicalDetailResponse.getPeriodical().getImageList().get(0).getImageOriginalUrl(), ivLefticon, R.mipmap.load_error_icon);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Object result, String message) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
