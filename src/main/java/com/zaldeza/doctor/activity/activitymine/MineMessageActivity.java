/*
 * Shows the message push settings screen and sends the state of two of its switches to the server.
 * initView attaches the same click listener to mineMessageYizhu and mineMessageZixun only; the
 * other six bound switches get no listener in this code. Each click reads both switches, and
 * savePushSettings turns them into 1/0 form fields and posts them to updateUserIsPushMessage. Both
 * the success and failure handlers have empty bodies, so the screen shows nothing about the
 * result.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;

import okhttp3.FormBody;

public class MineMessageActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.mine_message_yizhu)
    SwitchButton mineMessageYizhu;
    @Bind(R.id.mine_message_zixun)
    SwitchButton mineMessageZixun;
    @Bind(R.id.mine_message_yaoqing)
    SwitchButton mineMessageYaoqing;
    @Bind(R.id.mine_message_huifu)
    SwitchButton mineMessageHuifu;
    @Bind(R.id.mine_message_guanzhu)
    SwitchButton mineMessageGuanzhu;
    @Bind(R.id.mine_message_pingjia)
    SwitchButton mineMessagePingjia;
    @Bind(R.id.mine_message_addfriends)
    SwitchButton mineMessageAddfriends;
    @Bind(R.id.mine_message_huodong)
    SwitchButton mineMessageHuodong;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_message;
    }

    /**
     * Uses the bound switch fields, so the view binding must already have happened when this runs.
     */
    @Override
    protected void initView() {
        // 设置开关监听
        setupSwitchListener(mineMessageYizhu);
        setupSwitchListener(mineMessageZixun);
    }

    /**
     * 设置开关监听
     * @param switchButton 开关按钮
     */
    private void setupSwitchListener(final SwitchButton switchButton) {
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 更新UI
                if (switchButton.isChecked()) {
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }

                // 获取医嘱和资讯的开关设置
                boolean isYizhuChecked = mineMessageYizhu.isChecked();
                boolean isZixunChecked = mineMessageZixun.isChecked();

                // 保存开关设置到服务器
                savePushSettings(isYizhuChecked, isZixunChecked);
            }
        });
    }

    /**
     * 保存推送设置到服务器
     * @param sendMedicalNotesMsg 即时推送医嘱消息
     * @param sendInformationMsg 即时推送最新资讯
     */
    private void savePushSettings(boolean sendMedicalNotesMsg, boolean sendInformationMsg) {
        // Each flag becomes "1" or "0": with yizhu on and zixun off the body is IsPushMessage=1
        // and FreeCounts=0, the zixun value travelling under the FreeCounts key.
        int isPushMessage = 0;
        int PushMessage = 0;

        if (sendMedicalNotesMsg) {
            isPushMessage = 1;
        } else {
            isPushMessage = 0;
        }
        if(sendInformationMsg){
            PushMessage = 1;
        }else {
            PushMessage = 0;
        }
        // The TypeToken tells the callback to parse the reply as ApiResult<String>, which is why
        // onSuccess can cast data to String.
        final ApiCallback callback =
                new ApiCallback(new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
                    @Override
                    protected void onSuccess(int code, String msg, Object data) {
                        handleSuccess(code, msg, (String) data);
                    }
                    @Override
                    protected void onFail(int code, String msg) {
                    }
                };

        FormBody body = new FormBody.Builder()
                .add("IsPushMessage", isPushMessage+"")
                .add("FreeCounts", PushMessage+"")
                .build();
        ApiUtils.post(this, "updateUserIsPushMessage", body, false, callback);
    }

    /**
     * 处理响应结果
     * @param code Response Code
     * @param msg Response Message
     * @param data 返回回来的数据
     */
    private void handleSuccess(int code, String msg, String data) {
    }
    @Override
    protected void initData() {
    }
}
