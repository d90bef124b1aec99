/*
 * Settings screen that sends every row click through one onClick switch, shows and clears the
 * Glide image cache size, and turns push on or off with a switch. Logging out clears the account
 * and two saved audit flags. It then calls getToken, which requests a new gateway token with a
 * signed request. Whether that request succeeds or fails, getToken starts LoginActivity in a fresh
 * task, telling it through the "loginOut" extra which outcome happened.
 */
package com.zaldeza.doctor.module.policy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.suke.widget.SwitchButton;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitymine.TalkQuickReplyAllActivity;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.activity.mine.AboutActivity;
import com.zaldeza.doctor.ui.activity.mine.AccountSecurityActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;

public class SettingActivity extends UDoctorBaseActivity implements View.OnClickListener {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.mine_talk_quick)
    RelativeLayout mineTalkQuick;
    @BindView(R.id.mine_message)
    RelativeLayout mineMessage;
    @BindView(R.id.mine_bind)
    RelativeLayout mineBind;
    @BindView(R.id.mine_about_ous)
    RelativeLayout mineAboutOus;
    @BindView(R.id.mine_verson_text)
    TextView mineVersonText;
    @BindView(R.id.mine_my_verson)
    RelativeLayout mineMyVerson;
    @BindView(R.id.mine_cache_text)
    TextView mineCacheText;
    @BindView(R.id.mine_my_cache)
    RelativeLayout mineMyCache;
    @BindView(R.id.doctor_login)
    Button doctorLogin;
    @BindView(R.id.switchs)
    SwitchButton switchs;
    @BindView(R.id.rl_policy)
    RelativeLayout rlPolicy;
    @BindView(R.id.rl_agen)
    RelativeLayout rlAgen;

    private String loginOut = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initListener();
        // Read once when the screen opens; afterwards the label changes only when the cache is
        // cleared through the dialog.
        String currentCacheSize = GlideUtils.getGlideCacheSize(this);
        mineCacheText.setText(currentCacheSize);
        setupWindowAnimations();
        // The switch starts from the current push state. The listener is attached
        // only afterwards, so this initial set triggers no push call.
        switchs.setChecked(!JPushInterface.isPushStopped(this));
        switchs.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning the switch on resumes push only if it is stopped, while turning it off
                // always calls stopPush.
                if (isChecked) {
                    if (JPushInterface.isPushStopped(SettingActivity.this)) {
                        JPushInterface.resumePush(SettingActivity.this);
                    }
                } else {
                    JPushInterface.stopPush(SettingActivity.this);
                }
            }
        });
    }

    /**
     * All listed views share this activity as their listener; onClick ignores any id that has no
     * case there.
     */
    private void initListener() {
        titleview.setOnClickListener(this);
        mineTalkQuick.setOnClickListener(this);
        mineMessage.setOnClickListener(this);
        mineBind.setOnClickListener(this);
        mineAboutOus.setOnClickListener(this);
        mineMyVerson.setOnClickListener(this);
        mineMyCache.setOnClickListener(this);
        doctorLogin.setOnClickListener(this);
        rlAgen.setOnClickListener(this);
        rlPolicy.setOnClickListener(this);
    }


    /**
     * The slide_from_bottom transition becomes the window's enter transition.
     */
    private void setupWindowAnimations() {
        Transition fade = TransitionInflater.from(this).inflateTransition(R.transition.slide_from_bottom);
        getWindow().setEnterTransition(fade);
    }


    @Override
    public void onClick(View view) {
        // Dispatch is by view id; tapping the title view just closes this screen.
        switch (view.getId()) {
            case R.id.titleview:
                finish();
                break;
            case R.id.mine_about_ous:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.mine_bind:
                startActivity(new Intent(SettingActivity.this, AccountSecurityActivity.class));
                break;
            case R.id.mine_talk_quick:
                startActivity(new Intent(SettingActivity.this, TalkQuickReplyAllActivity.class));
                break;
            case R.id.mine_my_cache:
                // An empty cache is detected by comparing the formatted size with the literal
                // "0.0Byte", so this relies on GlideUtils formatting an empty cache exactly that
                // way; any other text opens the confirmation dialog.
                if (!GlideUtils.getGlideCacheSize(this).equals("0.0Byte")) {
                    //显示清空缓存弹窗
                    TipDialogFragment.newInstance("是否清空缓存", new TipDialogFragment.TipButtonListener() {
                        @Override
                        public void onClickOk() {
                            //清空缓存
                            GlideUtils.clearCache(SettingActivity.this);
                            // The size is read again after clearing, so the label shows what
                            // remains rather than a fixed value.
                            mineCacheText.setText("" + GlideUtils.getGlideCacheSize(SettingActivity.this));
                        }

                        @Override
                        public void onCancle() {
                        }
                    }).show(getSupportFragmentManager(), "tip");

                } else {
                    SystemUtils.shortToast(this, "暂时没有缓存哦");
                }
                break;
            case R.id.doctor_login:
                TipDialogFragment.newInstance("是否退出登录", new TipDialogFragment.TipButtonListener() {
                    @Override
                    public void onClickOk() {
                        // The account is logged out and both audit flags are saved as null before
                        // a new token is requested.
                        AccountManager.getAccountManager().loginOut(null);
                        SpUtils.saveString(SettingActivity.this, "SP_NAME_RepeatAudit", null);
                        SpUtils.saveString(SettingActivity.this, "SP_NAME_HASAUDIT_STATUS", null);
                        getToken(SettingActivity.this);
                    }

                    @Override
                    public void onCancle() {
                    }

                }).show(getSupportFragmentManager(), "tip");

                break;
            case R.id.rl_policy:
                // Both policy rows open WebMedicineActivity, with the page title in the "policy"
                // extra.
                startActivity(new Intent(SettingActivity.this, WebMedicineActivity.class).putExtra("policy", "隐私政策"));
                break;
            case R.id.rl_agen:
                startActivity(new Intent(SettingActivity.this, WebMedicineActivity.class).putExtra("policy", "服务协议"));
                break;
        }
    }

    /**
     * 获取token,跳转登录界面
     */
    public static void getToken(Activity activity) {
        // Builds and posts a token request: the signature and the request bean are filled from the
        // same string values, so what is signed matches what is sent.
        ApplyTokenAction action = new ApplyTokenAction();
        // Concatenating with "" turns the numeric values into strings before they are signed and
        // placed in the bean.
        String timeStamp = AccountManager.getAccountManager().getTimeStamp() + "";
        String businessClientType = AccountManager.getAccountManager().getBusinessClientType() + "";
        String versionNo = AccountManager.getAccountManager().getVersionNo();
        String requestClienttype = AccountManager.getAccountManager().requestClientType() + "";
        String randomStr = AccountManager.getAccountManager().getRandomStr();
        String guid = "YOUR_API_GATEWAY_SECRET";
        // The signature is computed from guid together with the version, random string, timestamp
        // and both client-type strings that also go into the bean below.
        String signStr = AccountManager.getAccountManager()
                .getEncryptedStr(guid, versionNo, randomStr, timeStamp, businessClientType, requestClienttype);
        TokenTestBean tokenTestBean = new TokenTestBean();
        // The request carries no account id.
        tokenTestBean.setAccountId(null);
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(signStr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timeStamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(activity));
        tokenTestBean.setRequestClientType(requestClienttype);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(activity));
        tokenTestBean.setRandomStr(randomStr);

        // The bean goes to the action as JSON, encoded by AppUtils.
        action.setApiGatewayTokenContextJsonData(AppUtils.toJsonAndEncode(tokenTestBean));
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<ApplyResponse>() {
            @Override
            public void onResult(ApplyResponse result, String message, int type) {
                //保存token
                AccountManager.getAccountManager().setApplyResponseToken(result);

                // On success the new token is saved before login opens, with loginOut "true";
                // NEW_TASK together with CLEAR_TASK clears the existing task, so Back cannot
                // return to the screens from before logout.
                Intent reLogin = new Intent(activity, LoginActivity.class);
                reLogin.putExtra("loginOut", "true");
                reLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(reLogin);
            }

            @Override
            public void onError(ActionException error, ApplyResponse errResponse) {
                super.onError(error, errResponse);
                // On failure login opens the same way but with loginOut "false", so both outcomes
                // end on the login screen.
                Intent reLogin = new Intent(activity, LoginActivity.class);
                reLogin.putExtra("loginOut", "false");
                reLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(reLogin);
            }
        });

    }
}
