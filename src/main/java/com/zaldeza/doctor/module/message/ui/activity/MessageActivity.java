/*
 * Shows the list of notification groups. onResume, pull-to-refresh, the error view's reload, the
 * adapter callback and the "mark all read" text view each end in initData. initData posts a
 * MessageAction through HttpManager, gives the returned list to the adapter and switches
 * RootLayout between its empty, content and error views. A SwipeMenuCreator gives each row a red
 * delete item on the right, and initData turns swiping on or off for each position from that
 * item's isEnableDelete flag. Picking the delete item removes the row from the adapter only.
 */
package com.zaldeza.doctor.module.message.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.MessageAction;
import com.zaldeza.doctor.module.message.api.actionentity.SetAllNotificationReadedAction;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.adapter.GetNotificationGroupListAdapterV2;
import com.zaldeza.doctor.module.message.ui.bean.MsgEventIsRead;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */
public class MessageActivity extends UDoctorBaseActivity {
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.statusview)
    View statusview;
    private View view;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView swiperecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_isread)
    TextView tvIsread;
    private GetNotificationGroupListAdapterV2 adapter;
    /**
     * Starting list handed to the adapter constructor; later loads reach the adapter through
     * setDatas, not through this field.
     */
    private ArrayList<MessageResponse> datas = new ArrayList<>();
    @BindView(R.id.rootlayout)//根局部刷新的布
            RootLayout rootLayout;
    /**
     * Used as the height of every delete menu item and never reassigned here, so each item gets
     * -1, the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    int height = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_messagev2);
        // Binding must come before initRecycelrView and initRefresh, because both dereference the
        // bound views at once.
        ButterKnife.bind(this);

        // The adapter is created here, before onResume first calls initData, which relies on it
        // being non-null.
        initRecycelrView();
        initRefresh();
        final MessageActivity activity = MessageActivity.this;
        tvIsread.setOnClickListener(view -> {
            SetAllNotificationReadedAction action = new SetAllNotificationReadedAction();
            // The reload runs in onResult whatever the response, message or code, so the list and
            // the button refresh once the server answers.
            HttpManager.getInstance().asyncPost(
                    null,
                    action,
                    new BaseCallBack<Object>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(Object response, String message, int code) {
                            activity.initData();
                        }
                    });
        });


        /**
         * 根布局监听
         */
        rootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // Retries the same full load that onResume performs.
                initData();

            }
        });


    }

    /**
     * Runs on the main thread for any non-null event. It starts a reload and ends the refresh
     * animation at once, without waiting for the network answer.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MsgEventIsRead(MsgEventIsRead msgEventIsRead) {
        if (msgEventIsRead != null) {
            initData();
            refreshLayout.finishRefresh(true);


        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, such as after returning from
        // a detail page.
        initData();

    }

    /**
     * Reads no input state. Every call posts a fresh request and replaces the adapter's whole
     * list, so overlapping calls simply apply in the order their answers arrive.
     */
    final void initData() {

        MessageAction messageAction = new MessageAction();
        HttpManager.getInstance().asyncPost(null, messageAction, new BaseCallBack<List<MessageResponse>>(new Gson().toJson(messageAction)) {
            @Override
            public void onResult(List<MessageResponse> response, String message, int code) {
                Logger.e(String.valueOf(response));

                // Null and empty both choose the empty view, but processing goes on so the adapter
                // is still reset below.
                if (response == null || response.size() == 0) {
                    rootLayout.showView("emptyView");

                } else {
                    rootLayout.showView("contentView");
                }
                // Copying into a new list turns a null response into an empty one. For example, a
                // null response gives size 0, sets no swipe flags, empties the adapter and hides
                // the read button.
                ArrayList<MessageResponse> response1 = new ArrayList<>();
                if (response != null) {
                    response1.addAll(response);
                }
                // Swipe flags are keyed by position in response order, which matches the adapter
                // order after setDatas. If item 0 has isEnableDelete false, row 0 cannot be swiped
                // open.
                for (int i = 0; i < response1.size(); i++) {
                    swiperecycleview.setSwipeItemMenuEnabled(i, response1.get(i).isEnableDelete());
                }
                adapter.setDatas(response1);
                refreshLayout.finishRefresh(true);
                // Visibility is decided from the adapter's contents after the new list is set, so
                // an empty group list hides the mark-all-read control.
                if (adapter.getDatas().size() == 0) {
                    tvIsread.setVisibility(View.GONE);
                } else {
                    tvIsread.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(ActionException e, List<MessageResponse> response) {
                super.onError(e, response);
                refreshLayout.finishRefresh();
                rootLayout.showView("errorView");
            }
        });
    }

    private void initRecycelrView() {
        final MessageActivity activity = MessageActivity.this;
        adapter = new GetNotificationGroupListAdapterV2(R.layout.item_groupmsgv2, MessageActivity.this, datas,
                () -> {
                    activity.initData();

                });
        adapter.setFragmentManager(getSupportFragmentManager());
        // Loading more is turned off, so onLoadMore below is never triggered; the whole list
        // arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        //给特定item 动态设置滑动菜单
        swiperecycleview.setHasFixedSize(true);
        swiperecycleview.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Width is 70 * 3 = 210; height comes from the height field.
                SwipeMenuItem delItem = new SwipeMenuItem(MessageActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(70 * 3)
                        .setHeight(height);
                // A delete item is added for every position; whether a row can actually be swiped
                // is set separately in initData.
                rightMenu.addMenuItem(delItem);
            }
        };
        swiperecycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        swiperecycleview.setOnItemMenuClickListener(new OnItemMenuClickListener() {//监听菜单的点击事件，删除item
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the row is removed. Removal changes only the adapter's
                // local list, and nothing here tells the server.
                menuBridge.closeMenu();
                adapter.removeData(position);
            }
        });

        swiperecycleview.setAdapter(adapter);
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        // onRefresh starts initData and then ends the refresh animation straight away; onResult
        // calls finishRefresh again when the answer arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


}
