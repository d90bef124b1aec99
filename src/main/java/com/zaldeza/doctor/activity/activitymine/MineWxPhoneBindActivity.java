/*
 * Shows the user's phone number and lets the user bind or unbind QQ and WeChat accounts. onResume
 * calls loadWx, which copies the phone and both open ids from the cached UserInfoDao record and
 * then fetches nicknames to label the bound accounts. A tap on a row starts the QQ or WeChat login
 * when its open id is empty, or asks to unbind when it is set. The QQ login result comes back
 * through onActivityResult to the IUiListener callbacks, where onComplete parses the token and
 * bindQq posts it. The canLogin flag, reset on every resume, lets only one login start per return
 * to the foreground.
 */
package com.zaldeza.doctor.activity.activitymine;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.UserBindWxQqInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DeviceUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * 个人信息 微信 电话绑定
 */
public class MineWxPhoneBindActivity extends BaseActivity  implements IUiListener {

    @Bind(R.id.health_phone_edit)
    TextView healthPhoneEdit;
    @Bind(R.id.health_wx_edit)
    TextView bindWxText;
    @Bind(R.id.bind_qq_edit)
    TextView bindQqText;

    /**
     * Shared by both rows: once either login starts it stays false until onResume, so a second tap
     * before the activity resumes starts nothing.
     */
    private boolean canLogin = true;

    /**
     * Hold the open ids from the cached user info; loadWx turns null into "", and onClick treats
     * "" as unbound.
     */
    private String wxOpenId;
    private String qqOpenId;

    @Override
    protected void initView() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_wx_bind;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Tencent SDK with this activity as listener, which is how
        // onComplete, onError or onCancel get called after the QQ login screen closes.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        // QQ SDK API request code
        if (requestCode == 10100) {
            Tencent.handleResultData(data, this);
        }
    }

    /**
     * Reads openid and access_token from the QQ login JSON; optString gives an empty string for a
     * missing key, and a parse failure is printed and sends nothing.
     */
    private void bindQqFromJson(String val) {
        try {
            JSONObject json = new JSONObject(val);
            String openId = json.optString("openid");
            String token = json.optString("access_token");
            bindQq(openId, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        ToastUtils.show("取消QQ绑定");
    }

    @OnClick({R.id.health_qq_rl, R.id.health_wx_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_qq_rl:
                if (qqOpenId == null || TextUtils.isEmpty(qqOpenId)) {
                    if (canLogin) {
                        // Starts QQ login with scope "all"; this activity receives the result both
                        // as the Activity and as the IUiListener.
                        Tencent.createInstance("YOUR_QQ_APP_ID", AppContextUtils.getContext()).login(MineWxPhoneBindActivity.this, "all", MineWxPhoneBindActivity.this);
                        canLogin = false;
                    }
                } else {
                    // Confirming runs unbindQq; cancelling does nothing, so the binding stays.
                    new ConfirmDialog(MineWxPhoneBindActivity.this, "是否解除QQ绑定？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                        @Override
                        protected void onConfirm() {
                            unbindQq();
                        }

                        @Override
                        protected void onCancel() {
                        }
                    };
                }
                break;
            case R.id.health_wx_rl:
                if (wxOpenId == null || TextUtils.isEmpty(wxOpenId)) {
                    if (canLogin) {
                        wxLogin();
                        canLogin = false;
                    }
                } else {
                    new ConfirmDialog(MineWxPhoneBindActivity.this, "是否解除微信绑定？", "", getString(R.string.save_sure_ding), getString(R.string.cancel)) {
                        @Override
                        protected void onConfirm() {
                            unbindWx();
                        }

                        @Override
                        protected void onCancel() {
                        }
                    };

                }
                break;
        }
    }



    @Override
    public void onComplete(Object o) {
        LogUtils.print("QQ login complete");
        bindQqFromJson(o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.show(uiError.errorMessage);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reset here so that coming back from a QQ or WeChat login, or from any other screen,
        // allows a new login tap, and the labels are reloaded from the cached user info.
        canLogin = true;
        loadWx();
    }

    private void bindQq(final String openId, final String accessToken) {
        // Nothing is posted if either value is null; empty strings still go through.
        if (openId == null || accessToken == null) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("QQopenid", openId)
                .add("os", "android")
                .add("access_token", accessToken)
                .build();
        // Posts the open id and token to updateUserQQ; on success it calls UserInfoDao.clear(),
        // waits 500 ms on the callback's thread, shows the toast and reruns loadWx to refresh both
        // labels.
        ApiUtils.post(MineWxPhoneBindActivity.this, "updateUserQQ", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            @Override
            protected void onSuccess(int status, String message, String data) {
                handleResult(status, message, data);
            }

            @Override
            protected void onFail(int status, String message) {
                ToastUtils.show(message);
            }

            protected void handleResult(int status, String message, String data) {
                UserInfoDao.clear();
                SystemClock.sleep(500);
                ToastUtils.show("QQ绑定成功");
                loadWx();
            }
        });
    }

    private void unbindQq() {
        // Unbinding reuses updateUserQQ with an empty id and token.
        FormBody body = new FormBody.Builder()
                .add("QQopenid", "")
                .add("access_token", "")
                .add("os", "android")
                .build();
        ApiUtils.post(MineWxPhoneBindActivity.this, "updateUserQQ", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            @Override
            protected void onSuccess(int status, String message, String data) {
                handleResult(status, message, data);
            }

            @Override
            protected void onFail(int status, String message) {
                ToastUtils.show(message);
            }

            protected void handleResult(int status, String message, String data) {
                UserInfoDao.clear();
                ToastUtils.show("QQ绑定解除成功");
                // The label and qqOpenId are reset here instead of by reloading, so the next tap
                // on the QQ row starts a login instead of asking to unbind.
                bindQqText.setText("未绑定");
                qqOpenId = "";
            }
        });
    }

    private void unbindWx() {
        // WeChat unbinding sends only an empty openId to updateUserWeChat.
        FormBody body = new FormBody.Builder()
                .add("openId","")
                .build();
        ApiUtils.post(MineWxPhoneBindActivity.this, "updateUserWeChat", body, true, new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
        }.getType(), true) {

            @Override
            protected void onSuccess(int status, String message, String data) {
                handleResult(status, message, data);
            }

            @Override
            protected void onFail(int status, String message) {
            }

            protected void handleResult(int status, String message, String data) {
                UserInfoDao.clear();
                ToastUtils.show("解除微信绑定成功");
                bindWxText.setText("未绑定");
                // Clearing wxOpenId makes the next WeChat row tap start wxLogin again.
                wxOpenId = "";
            }
        });
    }

    /**
     * Does nothing when no user info is cached, leaving the labels and open ids as they were.
     */
    private void loadWx() {
        UserInfo.UserInfoBean bean = UserInfoDao.getUserInfo();
        if(bean!=null){
            healthPhoneEdit.setText(bean.Mobile);
            wxOpenId = bean.OpenId;
            qqOpenId = bean.QQOpenId;
            // An absent id shows 未绑定 and is stored as "", so both the onClick checks and the query
            // in loadOAuthUserInfo see an empty string rather than null.
            if (wxOpenId == null || TextUtils.isEmpty(wxOpenId)) {
                bindWxText.setText("未绑定");
                wxOpenId = "";
            }
            if (qqOpenId == null || TextUtils.isEmpty(qqOpenId)) {
                bindQqText.setText("未绑定");
                qqOpenId = "";
            }
            loadOAuthUserInfo();
        }
    }

    private void loadOAuthUserInfo() {
        // Both ids go into the query even when empty, giving openId= followed directly by
        // &QQopenId= and the QQ id when only QQ is bound.
        ApiUtils.get(MineWxPhoneBindActivity.this, "getOAuthUserInfoAll?openId=" + wxOpenId + "&QQopenId=" + qqOpenId, true, new ApiCallback<UserBindWxQqInfo>(new TypeToken<ApiResult<UserBindWxQqInfo>>() {
        }.getType(), false) {

            @Override
            public void onSuccess(int status, String message, UserBindWxQqInfo data) {
                handleResult(status, message, data);
            }

            @Override
            public void onFail(int status, String message) {

            }

            public void handleResult(int status, String message, UserBindWxQqInfo data) {
                UserBindWxQqInfo.QQOAuthUserInfoBean qQOAuthUserInfo = data.QQOAuthUserInfo;
                UserBindWxQqInfo.WxOAuthUserInfoBean wxOAuthUserInfo = data.WxOAuthUserInfo;
                // A nickname replaces the label only when present, so a bound account without one
                // keeps whatever text the label already had.
                if (qQOAuthUserInfo != null && qQOAuthUserInfo.nickname != null) {
                    bindQqText.setText(qQOAuthUserInfo.nickname);
                }

                if (wxOAuthUserInfo != null && wxOAuthUserInfo.nickname != null) {
                    bindWxText.setText(wxOAuthUserInfo.nickname);
                }
            }
        });
    }
    /**
     * 跳转微信应用并且授权
     */
    public void wxLogin() {
        // WeChat authorization is requested only when the WeChat app is installed; otherwise a
        // toast is shown, and onClick still sets canLogin false until the next resume.
        if (!DeviceUtils.getWxApi().isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            DeviceUtils.getWxApi().sendReq(req);
        }

    }
}
