/*
 * Shows the chat for one consultation order. The order id comes in the launching Intent, and a
 * paged list of question and follow-up rows is fetched for that order. Each row becomes both an
 * entry in a right-hand drawer list and a UsunChatFragment page in the ViewPager. One request
 * helper fills both adapters through shared state (page, totalItemNums, nowItemNums,
 * fragmentList), so pull-to-refresh, load-more and the tv_refund button all run the same path.
 * Picking a drawer row arrives as an EventBus event that moves the pager to the matching index,
 * and onCreate also marks the order's chat as read and may show a one-time guide dialog.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.GetChatListApi;
import com.zaldeza.doctor.module.chat.api.actionentity.GetGridDoctorConsultQuestionAndFollowUpListAction;
import com.zaldeza.doctor.module.chat.api.response.GetGridDoctorConsultQuestionAndFollowUpListResponse;
import com.zaldeza.doctor.module.chat.bean.OnrefundEvent;
import com.zaldeza.doctor.module.chat.bean.SelctMenuItemEvent;
import com.zaldeza.doctor.module.chat.ui.adapter.HeadMenuAdapter;
import com.zaldeza.doctor.module.chat.ui.dialog.LiveGuideDialog;
import com.zaldeza.doctor.module.chat.ui.fragment.UsunChatFragment;
import com.zaldeza.doctor.module.chat.ui.view.ChatViewPager;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorChatBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsunChatActivity extends UDoctorChatBaseActivity {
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
    /**
     * Read from the "CosultOrderId" extra in onCreate, then sent with the read-status call and
     * with every list request.
     */
    private String cosultOrderId = null;
    private HeadMenuAdapter headMenuAdapter;
    /**
     * Backing list given to HeadMenuAdapter when it is built; responses later replace it with
     * setDatas or extend it with addDatas.
     */
    private List<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> result = new ArrayList<>();
    /**
     * Page size, sent as the rows parameter of every list request.
     */
    private int rows = 10;
    /**
     * Next page to request. Load-more increments it, refresh and the tv_refund click reset it to
     * 1, and the error path steps it back so a failed load-more retries the same page.
     */
    private int page = 1;
    /**
     * Total row count from the response's records field; load-more stops asking once nowItemNums
     * reaches it.
     */
    private int totalItemNums = 0;
    /**
     * Rows loaded so far across pages. Example: records "25" with rows 10 gives 10, 20, then 25,
     * after which the next load-more ends with no more data and sends no request.
     */
    private int nowItemNums;
    private HomeMAdapter homeMAdapter;
    /**
     * Pages shown by homeMAdapter. A first-page response replaces the contents and later pages
     * append, each followed by notifyDataSetChanged.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private int lastX = 0;
    private int lastXZ = 0;
    private int lastUpX = 0;
    @BindView(R.id.viewpager)
    ChatViewPager viewPager;
    private String CosultOrderTitle;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only fragments whose user-visible hint is set receive the result, so hidden pages do not
        // handle it; the null and size checks skip the loop when no fragment is attached.
        super.onActivityResult(requestCode, resultCode, data);
        if (getSupportFragmentManager().getFragments() !=null && getSupportFragmentManager().getFragments().size()>0){
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for(Fragment f :list){
                if(f.getUserVisibleHint()){
                    Log.e("myfragment ","isVisible");
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public static Intent getIntent(Context context, String cosultOrderId) {
        // Launches with only the order id; with no title extra, onCreate falls back to its
        // built-in default title.
        Intent intent = new Intent(context, UsunChatActivity.class);
        intent.putExtra("CosultOrderId", cosultOrderId);
        return intent;
    }


    /**
     * 获取Intent
     */
    public static Intent getIntent(Context context, String cosultOrderId, String title) {
        Intent intent = new Intent(context, UsunChatActivity.class);
        // These extra keys must match the ones onCreate reads back.
        intent.putExtra("CosultOrderId", cosultOrderId);
        intent.putExtra("CosultOrderTitle", title);
        return intent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity and its handlers stop firing.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles a drawer item being picked: the drawer closes and the matching page is shown. The
     * position is used directly as the ViewPager index, so it must follow the order of the rows
     * in the drawer list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelctMenuItemEvent(SelctMenuItemEvent event) {
        if (event != null) {
            event.getId();
            drawerlayout.closeDrawer(setDrawerGravity());
            // Leaves the page unchanged while the pager has no pages yet, for example before the
            // first list response; the drawer still closes.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                viewPager.setCurrentItem(event.getPosition());
            }
        }
    }

    /**
     * Opening the drawer through tv_refund also reloads from page 1, which rebuilds the pager
     * fragments as well as the drawer rows.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_refund) {//退款按钮
                drawerlayout.openDrawer(setDrawerGravity());
                page = 1;
                getRightQuestionList(page);
            }
        }

    };
    private int currentPage = -1;
    private int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and ButterKnife binding come first because every later step uses the bound
        // views.
        setContentView(R.layout.activity_usun_chat);
        ButterKnife.bind(this);
        UploadManager.initALiOSS(this);

        // Must be registered before the drawer list can post SelctMenuItemEvent; it is removed
        // again in onDestroy.
        EventBus.getDefault().register(this);
        //标题显示
        CosultOrderTitle = getIntent().getStringExtra("CosultOrderTitle");
        if (CosultOrderTitle != null) {
            titleview.setTextViewTitle(CosultOrderTitle);
        } else {
            titleview.setTextViewTitle("咨询详情页");
        }

        getPermission(RECORD_AUDIO, CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        cosultOrderId = getIntent().getStringExtra("CosultOrderId");
        Log.e("cosultOrderId", cosultOrderId + "---");
        // Runs after cosultOrderId is read so the read-status call carries the order id.
        isReadMsg(cosultOrderId, "0");
        setOnCLickListener(onClickListener, tv_refund);
        // The adapter is attached before any request, so the first response only has to fill
        // fragmentList and notify it.
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(homeMAdapter);
        // initRightMenu creates headMenuAdapter, which the response callback writes to, so it runs
        // before the first request.
        initRightMenu();
        getRightQuestionList(page);
        // Locked closed blocks swipe gestures; the drawer still opens through the openDrawer call
        // on tv_refund.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //第一次启动显示引导页
        if (SpUtils.getString(this, "Guidance") == null) {
            // Shown only while nothing is stored under "Guidance"; showGuideDialog stores a value
            // first, so later launches skip it.
            showGuideDialog();
        }
    }

    private void showGuideDialog() {
        // The flag is saved before the finishing check, so even when the dialog is not shown it is
        // not tried again.
        SpUtils.saveString(this, "Guidance", "Guidance");
        LiveGuideDialog liveGuideDialog = new LiveGuideDialog(UsunChatActivity.this);
        if (!isFinishing()) {
            liveGuideDialog.show();
        }
    }

    private void initRightMenu() {
        // The loading view stays until the first response switches to content or the error path
        // switches to the error view.
        rootlayout.showView("loadingView");
        headMenuAdapter = new HeadMenuAdapter(R.layout.item_menutitleview, this, result);
        headrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        headrecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        headrecyclerview.setAdapter(headMenuAdapter);
        //关闭侧滑菜单
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerlayout.closeDrawer(setDrawerGravity());
            }
        });

        // Refresh restarts at page 1; load-more asks for the next page only while fewer rows are
        // loaded than the reported total.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (nowItemNums < totalItemNums) {
                    page++;
                    getRightQuestionList(page);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {//下拉刷新
                page = 1;
                getRightQuestionList(page);
            }
        });

    }

    /**
     * Fetches one page of rows for the current order. The parameter shadows the page field, so the
     * callbacks work with the page this call asked for even if the field changes before the reply.
     */
    private void getRightQuestionList(final int page) {
        final GetGridDoctorConsultQuestionAndFollowUpListAction action = new GetGridDoctorConsultQuestionAndFollowUpListAction();
        action.setPage(page + "");
        action.setRows(rows + "");
        action.setConsultOrderId(cosultOrderId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridDoctorConsultQuestionAndFollowUpListResponse>(new Gson().toJson(action)) {

            @Override
            public void onResult(GetGridDoctorConsultQuestionAndFollowUpListResponse response, String error, int statusCode) {
                if (response != null) {
                    rootlayout.showView("contentView");
                    if (response.getRecords() != null) {
                        // Updated on every response that carries records, so the load-more limit
                        // follows the latest total.
                        totalItemNums = Integer.parseInt(response.getRecords());
                    }
                    // Page 1 rebuilds everything: one UsunChatFragment per row and a replaced
                    // drawer list. Later pages extend the drawer list and add a fragment page
                    // for each of their rows.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                        if (response.getRecords() != null && response.getRows().size() > 0) {
                            List<GetGridDoctorConsultQuestionAndFollowUpListResponse.RowsBean> list = response.getRows();
                            if (list != null) {
                                fragmentList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    fragmentList.add(UsunChatFragment.newInstance(list.get(i).getId()));
                                }
                                homeMAdapter.notifyDataSetChanged();
                                headMenuAdapter.setDatas(list);
                                pageNum = list.size();
                                // With more than one row every page is kept alive off screen, so 4
                                // rows gives a limit of 4, and GuidePageActivity is started unless
                                // the "SP_CACHE_Open" flag is set; a single row keeps the limit at
                                // 1.
                                if (list != null && list.size() > 1) {
                                    viewPager.setOffscreenPageLimit(list.size());
                                   if(!SpUtils.getBoolean(UsunChatActivity.this,"SP_CACHE_Open")) {
                                       startActivity(new Intent(UsunChatActivity.this, GuidePageActivity.class));
                                   }
                                } else {
                                    viewPager.setOffscreenPageLimit(1);
                                }
                            }
                        }
                    } else {
                        if (response.getRecords() != null && response.getRows().size() > 0) {
                            headMenuAdapter.addDatas(response.getRows());
                            for (int i = 0; i < response.getRows().size(); i++) {
                                fragmentList.add(UsunChatFragment.newInstance(response.getRows().get(i).getId()));
                            }
                            homeMAdapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                        }
                    }
                    // Page 1 restarts the count and later pages add to it: 10 rows and then 5 rows
                    // give 10, then 15.
                    nowItemNums = (page == 1 ? 0 : nowItemNums) + response.getRows().size();
                }
            }

            @Override
            public void onError(ActionException e, GetGridDoctorConsultQuestionAndFollowUpListResponse response) {
                super.onError(e, response);
                // Sets the field to this call's page minus one, so a failed page 3 leaves it at 2
                // and the next load-more asks for 3 again.
                if (page > 1) UsunChatActivity.this.page = page - 1;
                // Both finish calls run because this path cannot tell whether a refresh or a
                // load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (rootlayout != null) {
                    rootlayout.showView("errorView");
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawerlayout.isDrawerOpen(setDrawerGravity())) {
            drawerlayout.closeDrawer(setDrawerGravity());
        } else {
            super.onBackPressed();
        }
    }


    public void isReadMsg(String cosultOrderId, String status) {
        // The second argument here is the literal "0" and status comes from the caller; success
        // only logs and failure is ignored.
        GetChatListApi.SetConstultChattingReaded(cosultOrderId, "0", status, new GetChatListApi.GetChatListApiListener() {
            @Override
            public void onSuccess(Object data) {
                Log.e("isReadMsg", "调用已读成功");
            }

            @Override
            public void onError() {

            }
        });

    }

    //设置侧滑菜单方向设置为右侧
    private int setDrawerGravity() {
        return Gravity.RIGHT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefundEvent(OnrefundEvent event) {

    }
}
