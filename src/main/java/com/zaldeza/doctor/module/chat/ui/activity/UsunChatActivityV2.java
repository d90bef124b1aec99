/*
 * Shows the chat for one consultation order as a single UsunChatFragment placed in ll_content,
 * with a right-hand drawer that lists the order's question and follow-up rows, fetched page by
 * page. The request helper shares page, totalItemNums and nowItemNums with the refresh and
 * load-more listeners, and its error path steps page back. Picking a drawer row arrives as an
 * EventBus event that closes the drawer and moves viewPager only when it has an adapter with
 * pages. Activity results are passed on to every attached fragment.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.actionentity.GetGridDoctorConsultQuestionAndFollowUpListAction;
import com.zaldeza.doctor.module.chat.api.response.GetGridDoctorConsultQuestionAndFollowUpListResponse;
import com.zaldeza.doctor.module.chat.bean.OnrefundEvent;
import com.zaldeza.doctor.module.chat.bean.SelctMenuItemEvent;
import com.zaldeza.doctor.module.chat.ui.adapter.HeadMenuAdapter;
import com.zaldeza.doctor.module.chat.ui.fragment.UsunChatFragment;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorChatBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天详情
 */
public class UsunChatActivityV2 extends UDoctorChatBaseActivity {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_refund)
    ImageView tv_refund;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_closemenu)
    TextView tvClose;
    @BindView(R.id.headrecyclerview)
    RecyclerView headrecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private String cosultOrderId = null;
    private HeadMenuAdapter headMenuAdapter;
    /**
     * Backing list given to HeadMenuAdapter when it is built; responses replace it with setDatas
     * or extend it with addDatas.
     */
    private List<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> result = new ArrayList<>();
    /**
     * Page size, sent as the rows parameter.
     */
    private int rows = 10;
    /**
     * Page being loaded. Load-more increments it, refresh resets it to 1, and a failed later page
     * decrements it.
     */
    private int page = 1;
    /**
     * Total from the response's records field; load-more keeps requesting while nowItemNums is
     * below it.
     */
    private int totalItemNums = 0;
    private int nowItemNums = 0; //当前显示的item的个数

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every attached fragment receives the result, visible or not, including the chat fragment
        // added in onCreate.
        super.onActivityResult(requestCode, resultCode, data);
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment f : list) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static Intent getIntent(Context context, String cosultOrderId) {
        Intent intent = new Intent(context, UsunChatActivityV2.class);
        intent.putExtra("CosultOrderId", cosultOrderId);
        return intent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefundEvent(OnrefundEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelctMenuItemEvent(SelctMenuItemEvent event) {
        if (event != null) {
            event.getId();
            drawerlayout.closeDrawer(setDrawerGravity());
            // When viewPager has no adapter with pages, only the drawer closes.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                viewPager.setCurrentItem(event.getPosition());
            }
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_refund) {//退款按钮
                // Only opens the drawer; it shows whatever rows the last request loaded.
                drawerlayout.openDrawer(setDrawerGravity());
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usun_chatv2);
        ButterKnife.bind(this);
        UploadManager.initALiOSS(this);
        // Registered for the drawer's selection events and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        getPermission(RECORD_AUDIO, CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        cosultOrderId = getIntent().getStringExtra("CosultOrderId");
        Log.e("cosultOrderId", cosultOrderId + "---");
        // On recreation the fragment manager restores the earlier chat fragment, so adding one
        // only on a fresh start avoids a second copy in ll_content.
        if (savedInstanceState == null) {
            // The chat fragment gets the order id itself; commitAllowingStateLoss lets the commit
            // go ahead even if state has already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.ll_content, UsunChatFragment.newInstance(cosultOrderId)).commitAllowingStateLoss();
        }
        setOnCLickListener(onClickListener, tv_refund);
        initRightMenu();
        // Swipes cannot open the drawer; only the tv_refund click opens it.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    private void initRightMenu() {
        // The loading view stays until the first response shows content or the error path shows
        // the error view.
        rootlayout.showView("loadingView");
        headMenuAdapter = new HeadMenuAdapter(R.layout.item_menutitleview, this, result);
        headrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        headrecyclerview.setAdapter(headMenuAdapter);
        //关闭侧滑菜单
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerlayout.closeDrawer(setDrawerGravity());
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: records "25" with rows 10 loads 10, 20, then 25, and the next attempt
                // ends with no more data without sending a request.
                if (nowItemNums < totalItemNums) {
                    page++;
                    getRightQuestionList(page);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {//下拉刷新
                page = 1;
                // The count is reset here because onResult adds each page's rows to nowItemNums
                // instead of replacing it.
                nowItemNums = 0;
                getRightQuestionList(page);
            }
        });
        // The first page is requested only after the adapter and listeners exist, since the
        // callback writes into headMenuAdapter.
        getRightQuestionList(page);
    }

    /**
     * Fetches one page for the current order. The parameter fixes which page the callbacks handle
     * even if the field moves on before the reply.
     */
    private void getRightQuestionList(final int page) {
        final GetGridDoctorConsultQuestionAndFollowUpListAction action = new GetGridDoctorConsultQuestionAndFollowUpListAction();
        action.setPage(page + "");
        action.setRows(rows + "");
        action.setConsultOrderId(cosultOrderId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridDoctorConsultQuestionAndFollowUpListResponse>() {

            @Override
            public void onResult(GetGridDoctorConsultQuestionAndFollowUpListResponse response, String error, int statusCode) {
                if (response != null) {
                    rootlayout.showView("contentView");
                    if (response.getRecords() != null) {
                        // Refreshed on every response that carries records.
                        totalItemNums = Integer.parseInt(response.getRecords());
                    }
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                        if (response.getRecords() != null && response.getRows().size() > 0) {
                            List<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> list = response.getRows();
                            if (list != null) {
                                headMenuAdapter.setDatas(list);
                            }
                        }
                    } else {
                        if (response.getRecords() != null && response.getRows().size() > 0) {
                            headMenuAdapter.addDatas(response.getRows());
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                    // Adds this page's row count to the running total. Refresh resets it to 0
                    // first, so after page 1 it equals that page's size.
                    nowItemNums += response.getRows().size();
                }
            }

            @Override
            public void onError(ActionException e, GetGridDoctorConsultQuestionAndFollowUpListResponse response) {
                super.onError(e, response);
                // Both finish calls run because either gesture may have started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page.
                if (page > 1) {
                    UsunChatActivityV2.this.page--;
                }
                if (rootlayout != null) {
                    rootlayout.showView("errorView");
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // An open drawer is closed first; back leaves the screen only when the drawer is already
        // closed.
        if (drawerlayout.isDrawerOpen(setDrawerGravity())) {
            drawerlayout.closeDrawer(setDrawerGravity());
        } else {
            super.onBackPressed();
        }
    }


    //设置侧滑菜单方向设置为右侧
    private int setDrawerGravity() {
        return Gravity.RIGHT;
    }
}
