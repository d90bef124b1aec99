/*
 * Receives WeChat SDK callbacks: the intent that launches this activity is passed to
 * IWXAPI.handleIntent, which calls back onReq or onResp. For an authorization (SendAuth) response,
 * the returned code is posted on the default EventBus as a WechatMsg, and whichever subscriber
 * listens completes the login. Every response finishes the activity. api is created in onCreate
 * and reused by onNewIntent, so onCreate has to run first.
 */
package com.zaldeza.doctor.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.module.login.api.actionentity.WeiXinLoginAction;
import com.zaldeza.doctor.module.login.api.response.WeiXinResponse;
import com.zaldeza.doctor.module.login.bean.WechatMsg;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：微信回调入口
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest launch when the existing instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument asks the SDK to check the app signature before handling calls.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests initiated from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                break;

            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                break;
        }
        // Only SendAuth responses carry an authorization code, and the cast is valid only under
        // this type check. errCode isn't examined before posting, so subscribers also get a
        // WechatMsg for cancelled or denied authorizations.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = ((SendAuth.Resp) baseResp).code;
            EventBus.getDefault().post(new WechatMsg(code));
            // Both branches finish, so the activity never stays over the calling screen.
            finish();
        } else
            finish();
    }

    /**
     * 自动登录
     *
     * @param code 微信授权码
     */
    private void goToLogin(String code) {
        WeiXinLoginAction weiXinLoginAction = new WeiXinLoginAction();
        weiXinLoginAction.setoAuthCode(code);
        HttpManager.getInstance().asyncPost(null, weiXinLoginAction, new BaseCallBack<WeiXinResponse>(new Gson().toJson(weiXinLoginAction)) {

            @Override
            public void onResult(WeiXinResponse response, String errorMsg, int resultType) {
                if (!response.isIsNeedSupplementInfo()) {
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                }
            }

        });
    }
}
