/*
 * Entry screen that requests four permissions and, once they are granted, routes the user by saved
 * preferences. Routing starts in the getPermission(boolean) callback, not in onCreate. The guide
 * is shown until its flag and agreement are stored. After that, initGo checks saved audit states
 * in a fixed order and falls back to requesting a token and opening LoginActivity. getToken
 * matches GuideActivityV2's token request except for the JSON of the action given to the callback.
 */
package com.zaldeza.doctor.module.splash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.baseapi.GetCurrentTimeApi;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AudiResultsActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.DoctorCertifiedActivity;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.ui.WebcomeActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorChatBaseActivity;
import com.zaldeza.doctor.ui.activity.mine.GuideActivity;
import com.zaldeza.doctor.utils.AppUtils;

/**
 * 欢迎界面
 */
public class SplashActivity extends UDoctorChatBaseActivity {

    @BindView(R.id.splash_iv)
    ImageView splashIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses AppThemeV3.
        setTheme(R.style.AppThemeV3);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // SP_CACHE_Open is reset to false on every launch of this screen.
        SpUtils.saveBoolean(this, "SP_CACHE_Open", false);
        // The answer arrives in getPermission(boolean) below, which drives all further navigation.
        getPermission(WRITE_EXTERNAL_STORAGE, CAMERA, READ_PHONE_STATE, READ_EXTERNAL_STORAGE);
        GetCurrentTimeApi.getCurrentTimeapi(this);
    }

    private void initGo() {
        // A missing value and an empty string are treated alike: only non-empty repeat-audit text
        // routes to WebcomeActivity.
        String repeatAuditResult = SpUtils.getString(this, "SP_NAME_RepeatAudit");
        String hasAuditStatus=SpUtils.getString(this,"SP_NAME_HASAUDIT_STATUS");
        // The login state is logged here but plays no part in the branch choice.
        Log.e("repeatAudit","---结果："+repeatAuditResult+"---"+AccountManager.getAccountManager().isLogin());
        // Checks run in order, so a stored repeat-audit result wins over any audit status; e.g. an
        // empty repeat-audit value with status DoctorCertifiedActivity falls through to the third
        // branch and opens DoctorCertifiedActivity.
        if (repeatAuditResult!=null&&!repeatAuditResult.equals("")){
                startActivity(new Intent(SplashActivity.this, WebcomeActivity.class));
                finish();
        } else if (hasAuditStatus!=null&&hasAuditStatus.equals("hasAuditStatus")) {
            // Both audit screens receive Result_returntype=Result_return_login and start with
            // FLAG_ACTIVITY_NEW_TASK.
            startActivity(new Intent(this, AudiResultsActivity.class).putExtra(
                    "Result_returntype","Result_return_login").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else if(hasAuditStatus!=null&&hasAuditStatus.equals("DoctorCertifiedActivity")){
            startActivity(new Intent(this, DoctorCertifiedActivity.class).putExtra(
                    "Result_returntype","Result_return_login").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }   else {
            //去登陆
                getToken();
            }


    }

    @Override
    public void getPermission(boolean isGrant) {
        // When permission is not granted nothing is started, so the splash stays on screen.
        if (isGrant) {
            // The guide has not been completed until "SP_CACHE_ISFIRST" reads true and the terms are
            // agreed, so it is shown before any login or audit routing.
            if (!SpUtils.getBoolean(this, "SP_CACHE_ISFIRST") || !"true".equals(SpUtils.getString(this, "isAgree"))) {
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                finish();
            } else {
               initGo();
            }
        }
    }

    /**
     * 获取tokn
     */
    public void getToken() {
        ApplyTokenAction action = new ApplyTokenAction();
        String timeStamp = "" + AccountManager.getAccountManager().getTimeStamp();
        String businessClientType = "" + AccountManager.getAccountManager().getBusinessClientType();
        String versionNo = AccountManager.getAccountManager().getVersionNo();
        String requestClientType = "" + AccountManager.getAccountManager().requestClientType();
        String randomStr = AccountManager.getAccountManager().getRandomStr();
        String encryptedStr = AccountManager.getAccountManager().getEncryptedStr(
                "YOUR_APP_SECRET",
                versionNo, randomStr, timeStamp, businessClientType, requestClientType);
        TokenTestBean tokenTestBean = new TokenTestBean();
        tokenTestBean.setAccountId(null);
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(encryptedStr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timeStamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(SplashActivity.this));
        tokenTestBean.setRequestClientType(requestClientType);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(SplashActivity.this));
        tokenTestBean.setRandomStr(randomStr);
        String json = AppUtils.toJsonAndEncode(tokenTestBean);

        action.setApiGatewayTokenContextJsonData(json);
        // Unlike GuideActivityV2, the callback is constructed with the action serialized by Gson;
        // how that string is used is up to BaseCallBack.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<ApplyResponse>(new Gson().toJson(action)) {

            @Override
            public void onResult(ApplyResponse obj, String resultMsg, int serviceCode) {
                // On success the token is stored, LoginActivity starts and the splash finishes;
                // onError below only defers to the base class, leaving the user on this screen.
                AccountManager.getAccountManager().setApplyResponseToken(obj);
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                SplashActivity.this.finish();
            }

            @Override
            public void onError(ActionException e, ApplyResponse appResponse) {
                super.onError(e, appResponse);
            }


        });

    }

}
