/*
 * Receives WeChat Pay results. onStart takes the shared IWXAPI from UDoctorApp and dispatches the
 * launching intent; onNewIntent dispatches later intents with the same instance. onResp shows a
 * toast for a cancelled or failed payment and finishes in every case; a successful payment gets no
 * feedback here.
 */
package com.zaldeza.doctor.wxapi;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.UDoctorApp;

/**
 * 类描述：微信支付回调入口
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    private IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // api is assigned here rather than in onCreate, so onNewIntent depends on onStart having
        // already run.
        api = UDoctorApp.getWeixin();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.e("WXPayEntryActivity", "WXEntryActivity onReq-->微信请求");
    }

    @Override
    public void onResp(BaseResp resp) {
        //  ERR_OK = 0  成功
        //    ERR_COMM = -1;   错误
        //    ERR_USER_CANCEL = -2;   用户取消
        //    ERR_SENT_FAILED = -3;   发送失败
        //    ERR_AUTH_DENIED = -4;   授权失败
        //    ERR_UNSUPPORT = -5; 微信不支持

        Logger.e("WXPayEntryActivity", "WXEntryActivity onReq-->微信请求调用微信结果:" + resp.errCode);
        // Only failed pay responses are handled. For example, errCode -2 shows the cancel toast
        // and -1 the error toast; -3, -4 and -5 pass silently.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode != 0) {
            if (resp.errCode == -2) {
                SystemUtils.getToast(this, "用户取消了支付");
            } else if (resp.errCode == -1) {
                SystemUtils.getToast(this, "发生错误-1" + resp.checkArgs());
            }

        }
        // Finishing on every outcome returns the user to the screen that started the payment.
        finish();
    }
}
