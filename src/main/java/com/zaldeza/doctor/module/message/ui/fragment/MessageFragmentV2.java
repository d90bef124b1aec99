/*
 * Shows the message list in a swipeable, pull-to-refresh RecyclerView and reloads it from the
 * server on demand. Each load posts a MessageAction through HttpManager, and the reply decides
 * three things: the RootLayout state (error, empty or content), which rows may swipe open a delete
 * menu, and what the adapter shows. Loads start from onResume, pull-to-refresh, the error view's
 * reload, the adapter's callback, a MsgEventIsRead event, and the mark-all-read button once its
 * own request returns a result. onCreateView has to run before any load, because it binds the
 * views and creates the adapter that the reply writes to.
 */
package com.zaldeza.doctor.module.message.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldeza.doctor.module.message.utils.DataUtils;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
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

public class MessageFragmentV2 extends BaseFragment {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView swiperecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.statusview)
    View statusview;

    @BindView(R.id.tv_isread)
    TextView tvIsread;//一键已读


    @BindView(R.id.rootlayout)
    RootLayout rootLayout;
    private View view;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the fragment reads no arguments.
     */
    public static MessageFragmentV2 newInstance() {
        Bundle args = new Bundle();

        MessageFragmentV2 fragment = new MessageFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads on every resume, so the list is fetched again each time the fragment returns to the
     * foreground; onCreateView has already run by then, so the adapter exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();

    }

    /**
     * Only the initial list given to the adapter constructor; initData never writes to it and
     * instead hands the adapter a new list on each load.
     */
    private ArrayList<MessageResponse> datas = new ArrayList<>();

    private GetNotificationGroupListAdapterV2 adapter;


    /**
     * Starts an asynchronous request and returns at once; the UI updates happen later in the
     * callback, which touches refreshLayout, rootLayout, swiperecycleview and adapter.
     */
    final void initData() {
        MessageAction action = new MessageAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<MessageResponse>>(new Gson().toJson(action)) {
            @Override
            public void onError(ActionException e,List<MessageResponse> datas) {
                super.onError(e,datas);

                refreshLayout.finishRefresh();
                 rootLayout.showView("errorView");
            }

            @Override
            public void onResult(List<MessageResponse> serverResponseData, String msg, int code) {
                Logger.e(String.valueOf(serverResponseData));
                // A null reply and an empty list both show the empty view, yet the code below
                // still reaches adapter.setDatas with an empty list.
                if (serverResponseData==null || serverResponseData.size()==0){
                    rootLayout.showView("emptyView");
                }else {
                    rootLayout.showView("contentView");
                }
                // Copying into temp turns a null reply into an empty list, so neither the loop nor
                // setDatas sees null.
                ArrayList<MessageResponse> temp = new ArrayList<>();
                if (serverResponseData != null) {
                    temp.addAll(serverResponseData);
                }
                // Swipe permission is set per position before the data reaches the adapter; for a
                // reply of three items where only the middle one has isEnableDelete false, rows 0
                // and 2 can swipe open the delete menu and row 1 cannot.
                for (int i = 0; i < temp.size(); i++) {
                    swiperecycleview.setSwipeItemMenuEnabled(i,temp.get(i).isEnableDelete());
                }
                adapter.setDatas(temp);
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_messagev2, container, false);
        // Views must be bound before the init helpers and listeners below, which all use the bound
        // fields.
        ButterKnife.bind(this, view);
        initRecycelrView();
        initRefresh();
        // v lets the nested callback refer to the fragment explicitly when reloading.
        final MessageFragmentV2 v = this;
        tvIsread.setOnClickListener((view)->{
                    SetAllNotificationReadedAction actionSet = new SetAllNotificationReadedAction();

                    // Only onResult is overridden, so the list is reloaded from here only when the
                    // mark-all-read request produces a result.
                    HttpManager.getInstance().asyncPost(null, actionSet, new BaseCallBack<Object>(new Gson().toJson(actionSet)) {
                        @Override
                        public void onResult(Object serverResponseData, String msg, int code) {
                            v.initData();
                        }
                    });
        });

        // The error view's reload action repeats the same server load.
        rootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                initData();
            }
        });



        return view;
    }

    /**
     * Sticky delivery means a sticky MsgEventIsRead posted before this fragment registers is still
     * handled once it registers, and handling runs on the main thread where the views may be
     * touched.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void MsgEventIsRead(MsgEventIsRead msgEventIsRead){
        if (msgEventIsRead!=null){
            initData();
            // This ends any refresh animation immediately, before initData's reply arrives; the
            // reply then calls finishRefresh again.
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Fills the adapter from DataUtils' local list instead of the server, in the same order as
     * initData: swipe flags by position first, then setDatas.
     */
    private void initModleData() {
        ArrayList<MessageResponse> messageList = DataUtils.getMessageList();
        //初始化 item 是否可侧滑
        for (int i = 0; i < messageList.size(); i++) {
            swiperecycleview.setSwipeItemMenuEnabled(i,messageList.get(i).isEnableDelete());
        }
        adapter.setDatas(messageList);

    }
    private void initRecycelrView() {
        final MessageFragmentV2 v = this;
        // The adapter gets the initial datas list and a callback it can invoke to reload from the
        // server.
        adapter = new GetNotificationGroupListAdapterV2(R.layout.item_groupmsgv2,context,datas,()->{
            v.initData();
        });
        adapter.setFragmentManager(getFragmentManager());
        // Load-more is disabled, so only pull-to-refresh fires the listener set in initRefresh.
        refreshLayout.setEnableLoadMore(false);

        swiperecycleview.setHasFixedSize(true);
        swiperecycleview.setLayoutManager(new LinearLayoutManager(context));
        // Each row gets one red right-hand "删除" item, 210 wide, whose height comes from the height
        // field.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                rightMenu.addMenuItem(new SwipeMenuItem(context).setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(210)
                        .setHeight(height));
            }
        };
        swiperecycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        // The menu is closed before the row is removed so the swiped position is not left open;
        // removal is delegated to adapter.removeData with the adapter position.
        swiperecycleview.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                adapter.removeData(adapterPosition);
            }
        });
        swiperecycleview.setAdapter(adapter);
    }

    private void initRefresh() {
        // onLoadMore stays empty because load-more was switched off in initRecycelrView.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Read inside onCreateMenu whenever a row's menu is built.
     */
    int height = -1; // 侧滑菜单高度，-1 表示与条目等高。



}
