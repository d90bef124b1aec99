package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.MessageAction;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.module.message.ui.adapter.GetNotificationGroupListAdapterV2;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：消息分组列表，下拉刷新。
 */
public class MineInfoActivity extends UDoctorBaseActivity {
    FrameLayout statusview;
    DTitleView titleview;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    private GetNotificationGroupListAdapterV2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        ButterKnife.bind(this);
        titleview.setTextViewTitle("我的消息");
        adapter = new GetNotificationGroupListAdapterV2(R.layout.item_groupmsgv2, this, new ArrayList<>(), this::initData);
        adapter.setFragmentManager(getSupportFragmentManager());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        HttpManager.getInstance().asyncPost(null, new MessageAction(), new BaseCallBack<List<MessageResponse>>() {
            @Override
            public void onResult(List<MessageResponse> response, String msg, int ret) {
                adapter.setDatas(response == null ? new ArrayList<>() : response);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(ActionException e, List<MessageResponse> response) {
                super.onError(e, response);
                refreshLayout.finishRefresh(false);
            }
        });
    }
}
