/*
 * Shows a three-page image guide and, once the last page is filled, offers a login button that
 * fetches an API gateway token before moving on. The banner adapter loads each page image. At the
 * last page it also reveals the button and saves the first-run flag that SplashActivity checks.
 * Clicking the button builds a signed TokenTestBean from AccountManager values and posts it. On
 * success it stores the token, opens LoginActivity and finishes this screen.
 */
package com.zaldeza.doctor.module.splash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.Arrays;

public class GuideActivityV2 extends UDoctorBaseActivity {
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_tohome)
    TextView tvTohome;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Image address used only for the third banner page; the first two pages get empty strings.
     */
    private String url3 = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1979198230,3799788659&fm=27&gp=0.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide2);
        ButterKnife.bind(this);

        bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtils.loadImage(GuideActivityV2.this, model, itemView, R.mipmap.home_banner);
                // Position 2 is the third and last model in the list set below, so the login
                // button and the SP_CACHE_ISFIRST flag depend on that page being filled, not on a
                // click.
                if (position == 2) {
                    tvLogin.setVisibility(View.VISIBLE);
                    SpUtils.saveBoolean(GuideActivityV2.this, "SP_CACHE_ISFIRST", true);
                }
            }
        });
        // Three image models and three empty tips, one per page; indexes 0 and 1 pass empty
        // strings to GlideUtils with R.mipmap.home_banner as its last argument.
        bannerGuideContent.setData(Arrays.asList("", "", url3), Arrays.asList("", "", ""));
        // setPadding takes pixels, so this leaves 50 px of padding below the pager's pages.
        bannerGuideContent.getViewPager().setPadding(0, 0, 0, 50);

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToken();
            }
        });


    }

    /**
     * 获取tokn
     */
    public void getToken() {
        ApplyTokenAction action = new ApplyTokenAction();

        // Prefixing with an empty string turns each AccountManager value into its String form, so
        // a null would become the text null.
        String timeStamp = "" + AccountManager.getAccountManager().getTimeStamp();
        String businessClientType = "" + AccountManager.getAccountManager().getBusinessClientType();
        String versionNo = AccountManager.getAccountManager().getVersionNo();
        String requestClientType = "" + AccountManager.getAccountManager().requestClientType();
        String randomStr = AccountManager.getAccountManager().getRandomStr();
        // The version, random string, timestamp and client types fed to getEncryptedStr are also
        // copied into the bean below, so the request carries both the inputs and the derived
        // string.
        String encryptedStr = AccountManager.getAccountManager().getEncryptedStr(
                "YOUR_APP_SECRET",
                versionNo, randomStr, timeStamp, businessClientType, requestClientType);
        TokenTestBean tokenTestBean = new TokenTestBean();
        tokenTestBean.setAccountId(null);
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(encryptedStr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timeStamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(GuideActivityV2.this));
        tokenTestBean.setRequestClientType(requestClientType);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(GuideActivityV2.this));
        tokenTestBean.setRandomStr(randomStr);
        // The whole bean travels as one serialized, encoded string in the action's token-context
        // field.
        String json = AppUtils.toJsonAndEncode(tokenTestBean);

        action.setApiGatewayTokenContextJsonData(json);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<ApplyResponse>() {

            @Override
            public void onResult(ApplyResponse obj, String resultMsg, int serviceCode) {
                // The response is handed to AccountManager before LoginActivity starts, and finish
                // keeps back navigation from returning to the guide.
                AccountManager.getAccountManager().setApplyResponseToken(obj);
                GuideActivityV2.this.startActivity(new Intent(GuideActivityV2.this, LoginActivity.class));
                GuideActivityV2.this.finish();
            }

            @Override
            public void onError(ActionException e, ApplyResponse appResponse) {
                // Failures go only to the base callback and nothing navigates, so the user stays
                // here and can tap login again.
                super.onError(e, appResponse);
            }


        });

    }

}
