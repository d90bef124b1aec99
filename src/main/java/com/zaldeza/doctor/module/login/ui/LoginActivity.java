package com.zaldeza.doctor.module.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.widget.CountDownTimerView;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.UDoctorApp;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.doctorcertification.api.actionentity.GetLastAuditedStatusAction;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetLastAuditedStatusResponse;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AudiResultsActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.module.login.api.actionentity.PhoneVerifyCodeLoginAction;
import com.zaldeza.doctor.module.login.api.actionentity.QQLoginAction;
import com.zaldeza.doctor.module.login.api.actionentity.SendLoginVerifyCodeAction;
import com.zaldeza.doctor.module.login.api.actionentity.WeiXinLoginAction;
import com.zaldeza.doctor.module.login.api.response.LoginResponse;
import com.zaldeza.doctor.module.login.api.response.QQLoginResponse;
import com.zaldeza.doctor.module.login.api.response.WeiXinResponse;
import com.zaldeza.doctor.module.login.bean.WechatMsg;
import com.zaldeza.doctor.module.login.utils.TokenUtils;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 手机号 + 短信验证码登录，或微信、QQ 登录；登录后按认证状态进入首页、审核结果或医生认证。
 */
public class LoginActivity extends UDoctorBaseActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etCode;
    TextView btLogin;
    CountDownTimerView tvCoden;
    ImageView ivQq;
    ImageView ivWeixin;
    View statusview;
    DTitleView titleview;
    ImageView ivLogo;
    LinearLayout llQuicklogin;
    LinearLayout llLogin;
    LinearLayout llMsg;
    TextView tvService;
    TextView tvPrivacy;
    ImageView ivClose;
    LinearLayout ll_logincontent;
    ScrollView scrollerview;

    private static final String EMPTY_INPUT_MESSAGE = "账号或验证码不能为空";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCoden.setIsEnableClick(true);
        setOnCLickListener(this, tvCoden, btLogin, ivWeixin, ivQq, tvService, tvPrivacy, ivClose);
        // 退出登录时没能取到新的 token，这里再取一次
        if ("false".equals(getIntent().getStringExtra("loginOut"))) {
            TokenUtils.getToken(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_coden:
                sendVerifyCode();
                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.iv_weixin:
                wxLogin();
                break;
            case R.id.iv_qq:
                Tencent.createInstance(UDoctorApp.QQ_APP_ID, getApplicationContext()).login(this, "all", qqListener);
                break;
            case R.id.tv_service:
                startActivity(new Intent(this, WebMedicineActivity.class).putExtra("policy", "服务协议"));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, WebMedicineActivity.class).putExtra("policy", "隐私政策"));
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void sendVerifyCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SystemUtils.shortToast(this, "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            SystemUtils.shortToast(this, "请输入正确手机号码");
            return;
        }
        // 发送中和倒计时中不能再次获取
        tvCoden.setIsEnableClick(false);
        SendLoginVerifyCodeAction action = new SendLoginVerifyCodeAction();
        action.setPhone(phone);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>() {
            @Override
            public void onResult(Object o, String msg, int ret) {
                SystemUtils.shortToast(LoginActivity.this, "发送成功");
                etCode.requestFocus();
                tvCoden.startTime(60, new CountDownTimerView.TimeListener() {
                    @Override
                    public void onTick() {
                    }

                    @Override
                    public void finish() {
                        tvCoden.setIsEnableClick(true);
                    }
                });
            }

            @Override
            public void onError(ActionException e, Object o) {
                super.onError(e, o);
                tvCoden.setIsEnableClick(true);
                showError(e, "验证码发送失败");
            }
        });
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            SystemUtils.shortToast(this, EMPTY_INPUT_MESSAGE);
            return;
        }
        hideSoftKeyboard();
        PhoneVerifyCodeLoginAction action = new PhoneVerifyCodeLoginAction();
        action.setPhone(phone);
        action.setVerifyCode(code);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<LoginResponse>() {
            @Override
            public void onResult(LoginResponse response, String msg, int ret) {
                onLogin(response);
            }

            @Override
            public void onError(ActionException e, LoginResponse response) {
                super.onError(e, response);
                showError(e, "验证码错误");
            }
        });
    }

    private void wxLogin() {
        IWXAPI api = UDoctorApp.getWeixin();
        if (!api.isWXAppInstalled()) {
            SystemUtils.shortToast(this, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "udoctor_wx_login";
        api.sendReq(req);
    }

    /**
     * 微信授权回调（WXEntryActivity）带回的授权码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatMsg(WechatMsg msg) {
        WeiXinLoginAction action = new WeiXinLoginAction();
        action.setoAuthCode(msg.getCode());
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<WeiXinResponse>() {
            @Override
            public void onResult(WeiXinResponse response, String msg, int ret) {
                Gson gson = new Gson();
                onLogin(gson.fromJson(gson.toJson(response), LoginResponse.class));
            }

            @Override
            public void onError(ActionException e, WeiXinResponse response) {
                super.onError(e, response);
                showError(e, "微信登录失败");
            }
        });
    }

    /**
     * QQ 授权页的结果交给 qqListener
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /**
     * QQ 授权成功后带 openid 与 access_token 登录
     */
    private final IUiListener qqListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject auth = (JSONObject) response;
            QQLoginAction action = new QQLoginAction();
            action.setOpenId(auth.optString("openid"));
            action.setAccessToken(auth.optString("access_token"));
            HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<QQLoginResponse>() {
                @Override
                public void onResult(QQLoginResponse response, String msg, int ret) {
                    Gson gson = new Gson();
                    onLogin(gson.fromJson(gson.toJson(response), LoginResponse.class));
                }

                @Override
                public void onError(ActionException e, QQLoginResponse response) {
                    super.onError(e, response);
                    showError(e, "QQ登录失败");
                }
            });
        }

        @Override
        public void onError(UiError error) {
            SystemUtils.shortToast(LoginActivity.this, "QQ登录失败");
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * 保存账号，再按认证状态跳转（与 SplashActivity 读取的标记一致）
     */
    private void onLogin(LoginResponse response) {
        AccountManager.getAccountManager().save(response);
        HttpManager.getInstance().asyncPost(null, new GetLastAuditedStatusAction(), new BaseCallBack<GetLastAuditedStatusResponse>() {
            @Override
            public void onResult(GetLastAuditedStatusResponse status, String msg, int ret) {
                if (status.isDoctor()) {
                    SpUtils.saveString(LoginActivity.this, "SP_NAME_RepeatAudit", "RepeatAudit");
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else if (!TextUtils.isEmpty(status.getDoctorChangeConfirmId())) {
                    // 已提交认证，看审核结果
                    SpUtils.saveString(LoginActivity.this, "SP_NAME_HASAUDIT_STATUS", "hasAuditStatus");
                    startActivity(new Intent(LoginActivity.this, AudiResultsActivity.class)
                            .putExtra("Result_returntype", "Result_return_login"));
                } else {
                    SpUtils.saveString(LoginActivity.this, "SP_NAME_HASAUDIT_STATUS", "DoctorCertifiedActivity");
                    startActivity(new Intent(LoginActivity.this, DoctorCertifiedActivity.class)
                            .putExtra("Result_returntype", "Result_return_login"));
                }
                finish();
            }

            @Override
            public void onError(ActionException e, GetLastAuditedStatusResponse status) {
                super.onError(e, status);
                showError(e, "网络异常，请稍后重试");
            }
        });
    }

    /** 服务器拒绝（Ret -1）时提示本页的文字；网络和登录状态的错误由 UDoctorApp 处理 */
    private void showError(ActionException e, String message) {
        if (e != null && e.getRet() == -1) {
            SystemUtils.shortToast(this, message);
        }
    }
}
