/*
 * Shows a message list with pull-to-refresh, using an adapter filled from DataUtils' local list
 * when the view is created and on every refresh. A server load through MessageAction exists in
 * initData, but only the adapter's callback starts it; onResume loads nothing. Server results go
 * into the shared datas list, which is cleared and refilled before being passed to the adapter.
 */
package com.zaldeza.doctor.module.message.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.MessageAction;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.adapter.GetNotificationGroupListAdapterR;
import com.zaldeza.doctor.module.message.utils.DataUtils;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentV4 extends BaseFragment {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.statusview)
    View statusview;
    private View view;
    private GetNotificationGroupListAdapterR adapterR;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static MessageFragmentV4 newInstance() {
        Bundle args = new Bundle();

        MessageFragmentV4 fragment = new MessageFragmentV4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shared with the adapter constructor and reused by initData, which clears and refills it on
     * each server reply.
     */
    private ArrayList<MessageResponse> datas = new ArrayList<>();

    /**
     * Asynchronous: returns immediately and updates the adapter and refresh state later from the
     * callback.
     */
    private void initData() {
        MessageAction action = new MessageAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<MessageResponse>>(new Gson().toJson(action)) {
            @Override
            public void onError(ActionException e) {
                super.onError(e);

                refreshLayout.finishRefresh();
            }

            @Override
            public void onResult(List<MessageResponse> serverResponseData, String msg, int code) {
                Logger.e(serverResponseData.toString());
                // Clearing first keeps repeated replies from piling up; a reply of 4 items after
                // one of 6 leaves datas with exactly 4.
                datas.clear();
                datas.addAll(serverResponseData);
                adapterR.setData(datas);
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the same layout resource as MessageFragmentV2.
        view = inflater.inflate(R.layout.fragment_messagev2, container, false);
        ButterKnife.bind(this, view);
        initRecycelrView();
        initRefresh();
        // Runs after initRecycelrView because adapterR is created there; the first content shown
        // is the local list, not server data.
        adapterR.setData(DataUtils.getMessageList());
        return view;
    }

    private void initRecycelrView() {
        final MessageFragmentV4 v = this;
        // The callback passed to the adapter is the only route to initData.
        adapterR = new GetNotificationGroupListAdapterR(R.layout.item_groupmsg,context,datas,()->{
            v.initData();
        });
        // Load-more is disabled, so only onRefresh below responds to the pull gesture.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads the local list synchronously, so the animation can be finished
                // straight away with success.
                adapterR.setData(DataUtils.getMessageList());
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
