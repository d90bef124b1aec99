/*
 * Shows one notification whose id comes from the "notificationId" intent extra. onCreate reads the
 * id and then starts two independent posts through HttpManager. initData fetches the detail and
 * fills the title, time and body text views. SetNotificationReaded sends a read mark for the same
 * id and ignores the answer. Neither request waits for the other.
 */
package com.zaldeza.doctor.module.message.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.message.api.actionentity.MessageDetailAction;
import com.zaldeza.doctor.module.message.api.actionentity.SetNotificationReadedAction;
import com.zaldeza.doctor.module.message.api.response.MessageDetailResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 消息详情页面
 */
public class MessageDetailActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_content)
    TextView ivContent;
    /**
     * 通过跳转页面传过来的消息通知Id
     */
    private String notificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // Null if the extra is absent; that value is passed unchanged to both actions.
        notificationId = getIntent().getStringExtra("notificationId");
        initData();
       // Starts after the detail request is sent, but both calls are asynchronous, so their
       // answers may come back in either order.
       SetNotificationReaded();
    }

    /**
     * 修改消息阅读状态
     */
    private void SetNotificationReaded() {
     SetNotificationReadedAction action = new SetNotificationReadedAction();
        action.setNotificationId(notificationId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            // The response is ignored; no view changes after a successful read mark.
            @Override
            public void onResult(Object response, String message, int code) {

            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
            }
        });

    }


    /**
     * 获取数据
     */
    private void initData() {
        MessageDetailAction splashAction = new MessageDetailAction();
        splashAction.setNotificationId(notificationId);
        // Unlike the read-mark call, this one passes the activity as the first argument.
        HttpManager.getInstance().asyncPost(MessageDetailActivity.this, splashAction, new BaseCallBack<MessageDetailResponse>(new Gson().toJson(splashAction)) {
            @Override
            public void onResult(MessageDetailResponse response, String message, int code) {
                // A null response leaves the three text views with whatever the layout set.
                if (response != null) {
                    tvTitle.setText(response.getTitle());
                    tvTime.setText(response.getCreateTimeStr());
                    ivContent.setText(response.getContentBody());
                }

            }
        });


    }
}
