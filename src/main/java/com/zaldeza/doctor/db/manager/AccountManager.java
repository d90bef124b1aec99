package com.zaldeza.doctor.db.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.zaldeza.doctor.db.manager.listener.AccountManagerListener;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.api.response.LoginResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.net.utils.Encrypt;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.UUID;

/**
 * 当前账号：网关 token 与登录信息，保存在 SharedPreferences 中。
 */
public class AccountManager implements AccountManagerListener {
    private static final String SP_NAME = "udoctor_account";
    private static final String KEY_TOKEN = "applyToken";
    private static final String KEY_LOGIN = "loginResponse";
    //医生端
    private static final String BUSINESS_CLIENT_TYPE = "2";
    //Android
    private static final String REQUEST_CLIENT_TYPE = "1";
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private static AccountManager accountManager;
    private final Context context;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();
    private LoginResponse loginResponse;
    //服务器时间与本机时间之差（毫秒）
    private long serverTimeOffset;

    private AccountManager(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        this.loginResponse = gson.fromJson(sp.getString(KEY_LOGIN, null), LoginResponse.class);
    }

    public static void init(UDoctorManager manager) {
        accountManager = new AccountManager(manager.getContext());
    }

    public static AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public boolean isLogin() {
        return getAccountId() != null;
    }

    @Override
    public String getApplyToken() {
        return sp.getString(KEY_TOKEN, null);
    }

    @Override
    public void setApplyResponseToken(ApplyResponse applyResponse) {
        sp.edit().putString(KEY_TOKEN, applyResponse.getToken()).apply();
    }

    /**
     * 用当前账号重新申请网关 token
     */
    @Override
    public void updateTokenFormNet() {
        String timeStamp = getTimeStamp() + "";
        String versionNo = getVersionNo();
        String randomStr = getRandomStr();
        TokenTestBean tokenTestBean = new TokenTestBean();
        tokenTestBean.setAccountId(getAccountId());
        tokenTestBean.setBusinessClientType(BUSINESS_CLIENT_TYPE);
        tokenTestBean.setEncryptedStr(getEncryptedStr(SIGN_KEY, versionNo, randomStr, timeStamp, BUSINESS_CLIENT_TYPE, REQUEST_CLIENT_TYPE));
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timeStamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(context));
        tokenTestBean.setRequestClientType(REQUEST_CLIENT_TYPE);
        tokenTestBean.setDeviceId(getDeviceId());
        tokenTestBean.setRandomStr(randomStr);
        ApplyTokenAction action = new ApplyTokenAction();
        action.setApiGatewayTokenContextJsonData(AppUtils.toJsonAndEncode(tokenTestBean));
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<ApplyResponse>() {
            @Override
            public void onResult(ApplyResponse applyResponse, String msg, int ret) {
                setApplyResponseToken(applyResponse);
            }
        });
    }

    /**
     * 服务器时间校准后的当前时间（毫秒）
     */
    @Override
    public long getTimeStamp() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public void setServerTime(long serverTime) {
        serverTimeOffset = serverTime - System.currentTimeMillis();
    }

    @Override
    public void save(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
        sp.edit().putString(KEY_LOGIN, gson.toJson(loginResponse)).apply();
    }

    @Override
    public void update(LoginResponse loginResponse) {
        save(loginResponse);
    }

    @Override
    public void loginOut(LoginResponse loginResponse) {
        this.loginResponse = null;
        sp.edit().remove(KEY_LOGIN).apply();
    }

    @Override
    public void delete(String accountId) {
        if (accountId != null && accountId.equals(getAccountId())) {
            loginOut(null);
        }
    }

    @Override
    public String getAccountId() {
        return loginResponse == null || loginResponse.getUser() == null ? null : loginResponse.getUser().getUserId();
    }

    /**
     * 签名：各项依次拼接后做 SHA-512
     */
    @Override
    public String getEncryptedStr(String accountId, String applyToken, String randomStr, String timeStamp, String versionNo, String versionNoOld) {
        return Encrypt.SHA512(accountId + applyToken + randomStr + timeStamp + versionNo + versionNoOld);
    }

    @Override
    public String getDeviceId() {
        return AppUtils.getDeviceId(context);
    }

    @Override
    public String getVersionNo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getBusinessClientType() {
        return BUSINESS_CLIENT_TYPE;
    }

    @Override
    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    @Override
    public String getRandomStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public String requestClientType() {
        return REQUEST_CLIENT_TYPE;
    }
}
