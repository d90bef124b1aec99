/*
 * Lists the messages of one notification group, six rows per page, for the group id and title
 * carried in the intent built by the static getIntent. pageIndex is the shared paging state.
 * onResume, pull-to-refresh, the error view's reload and a successful mark-group-read reset it to
 * 1. Load-more increments it, and a failed load-more sets it back. Every path then calls
 * getDataFormNet. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 * In between, a RefreshMsgTypeEvent re-requests the first page.
 */
package com.zaldeza.doctor.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.MsgTypeAction;
import com.zaldeza.doctor.module.message.api.actionentity.SetNotificationReadedOfGroupAction;
import com.zaldeza.doctor.module.message.api.response.MessageTypeResponse;
import com.zaldeza.doctor.module.message.ui.adapter.MsgTypeAdapter;
import com.zaldeza.doctor.module.message.ui.bean.RefreshMsgTypeEvent;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MsgTypeActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    private MsgTypeAdapter msgTypeAdapter;
    private String notificationGroupId;
    /**
     * One-based number of the last page asked for. getDataFormNet lowers it again when a later
     * page fails.
     */
    int pageIndex = 1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.tv_isread)
    TextView tv_isread;
    /**
     * Starting list handed to the adapter; later pages reach the adapter through setDatas and
     * addDatas.
     */
    private List<MessageTypeResponse.RowsBean> rows = new ArrayList<>();
    private String title;
    @BindView(R.id.rootlayout)//根局部刷新的布
            RootLayout rootlayout;

    @Subscribe
    public void OnReceive(RefreshMsgTypeEvent refreshMsgTypeEvent) {
        // Sends the same first-page request as getDataFormNet but handles it more simply. Null
        // rows clear the adapter, and the root view and read button are left unchanged.
        if (refreshMsgTypeEvent != null) {
            pageIndex = 1;
            {
                MsgTypeAction bloodPressureAction = new MsgTypeAction();
                bloodPressureAction.setNotificationGroupId(notificationGroupId);
                bloodPressureAction.setPage(String.valueOf(pageIndex));
                bloodPressureAction.setRows("6");
                HttpManager.getInstance().asyncPost(null, bloodPressureAction, new BaseCallBack<MessageTypeResponse>(new Gson().toJson(bloodPressureAction)) {

                    @Override
                    public void onResult(MessageTypeResponse response, String message, int code) {
                        smartrefresh.finishRefresh();
                        // Reads the field when the answer arrives. If a load-more has raised
                        // pageIndex by then, this first-page result is dropped.
                        if (pageIndex == 1) {
                            if (response == null || response.getRows() == null) {
                                msgTypeAdapter.clearDatas();
                            } else {
                                msgTypeAdapter.setDatas(response.getRows());
                            }


                            smartrefresh.finishRefresh(true);
                        }


                    }
                });
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        getDataFormNet(pageIndex);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A static overload that takes arguments, so it does not clash with Activity's instance
     * getIntent(), which onCreate uses to read these two extras.
     */
    public static Intent getIntent(Context context, String title, String notificationGroupId) {
        return new Intent(context, MsgTypeActivity.class).putExtra("title", title).putExtra("notificationGroupId", notificationGroupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_type);
        // Registering here and unregistering in onDestroy limits event delivery to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        notificationGroupId = getIntent().getStringExtra("notificationGroupId");
        title = getIntent().getStringExtra("title");
        titleview.setTextViewTitle(title);
        String groupId = notificationGroupId;
        msgTypeAdapter = new MsgTypeAdapter(R.layout.item_msg, MsgTypeActivity.this, rows);
        msgTypeAdapter.setFragmentManager(getSupportFragmentManager());
        recyclerview.setLayoutManager(new LinearLayoutManager(MsgTypeActivity.this));
        recyclerview.setAdapter(msgTypeAdapter);
        initRefresh();
        initIsRead();
        /**
         * 根布局监听
         */
        rootlayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                pageIndex = 1;
                getDataFormNet(pageIndex);

            }
        });


    }

    private void initIsRead() {
final MsgTypeActivity activity=MsgTypeActivity.this;
        tv_isread.setOnClickListener(view -> {
            SetNotificationReadedOfGroupAction action = new SetNotificationReadedOfGroupAction();
            action.setNotificationGroupId(notificationGroupId);
            // Passes the activity as the first argument, unlike the list requests, which pass
            // null.
            HttpManager.getInstance().asyncPost(
                    activity,
                    action,
                    new BaseCallBack<Object>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(Object response, String message, int code) {
                            // On success, the label is set and the first page is reloaded so each
                            // row's read state comes from the server.
                            tv_isread.setText("全部已读");
                            pageIndex=1;
                            getDataFormNet(pageIndex);

                        }
                    });

        });
    }

    private void initRefresh() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onError in
                // getDataFormNet lowers it again.
                pageIndex++;
                getDataFormNet(pageIndex);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getDataFormNet(pageIndex);
            }
        });

    }

    /**
     * The parameter shadows the field. mPageIndex holds the page this request was for, because the
     * field may change before the answer comes back.
     */
    final void getDataFormNet(int pageIndex) {
        final int mPageIndex = pageIndex;
        MsgTypeAction bloodPressureAction = new MsgTypeAction();
        bloodPressureAction.setNotificationGroupId(notificationGroupId);
        bloodPressureAction.setPage(String.valueOf(pageIndex));
        // The page size is sent as the string "6", so each page holds at most six rows.
        bloodPressureAction.setRows("6");
        HttpManager.getInstance().asyncPost(null, bloodPressureAction, new BaseCallBack<MessageTypeResponse>(new Gson().toJson(bloodPressureAction)) {
            @Override
            public void onResult(MessageTypeResponse response, String message, int code) {
                smartrefresh.finishRefresh();

                if (response != null) {
                    rootlayout.showView("contentView");
                    // On the first page, null or empty rows leave the adapter's current items in
                    // place; only a non-empty list replaces them.
                    if (mPageIndex == 1) {
                        if (response.getRows() != null && response.getRows().size() > 0) {
                            msgTypeAdapter.setDatas(response.getRows());
                            smartrefresh.finishRefresh(true);
                        }

                    } else if (response.getRows() == null || response.getRows().size() <= 0) {
                        smartrefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        msgTypeAdapter.addDatas(response.getRows());
                        smartrefresh.finishLoadMore();

                    }
                } else {
                    // A null response shows the empty view only when nothing is loaded yet. It
                    // marks no more data whatever the page was.
                    if (msgTypeAdapter.getDatas().size() == 0) {
                        rootlayout.showView("emptyView");
                    }
                    smartrefresh.finishLoadMoreWithNoMoreData();
                }

                // The mark-group-read control is shown only while the adapter holds at least one
                // row.
                if (msgTypeAdapter.getDatas().size() == 0) {
                    tv_isread.setVisibility(View.GONE);
                } else {
                    tv_isread.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ActionException e, MessageTypeResponse response) {
                super.onError(e, response);
                smartrefresh.finishRefresh();
                // This rolls the page back only if the field still equals the failed page. For
                // example, if load-more raised 2 to 3 and page 3 fails, the field returns to 2 so
                // the next load-more asks for 3 again. A refresh that reset the field to 1 in the
                // meantime is left alone.
                if (mPageIndex > 1) {
                    if (MsgTypeActivity.this.pageIndex == mPageIndex) {
                        MsgTypeActivity.this.pageIndex = mPageIndex - 1;
                    }
                    smartrefresh.finishLoadMore();
                }
                // The error view is shown for any failed page, including a failed load-more.
                rootlayout.showView("errorView");

            }
        });

    }


}
