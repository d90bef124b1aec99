/*
 * Shows the logged-in doctor's profile page in a JS-bridge web view and lets the doctor share a
 * card link. initView reads the stored user, builds the detail URL from BASE_URL and the doctor
 * id, loads it and keeps name, id and URL. share uses those three to build a web card and opens
 * the ShareHelper picker. onActivityResult passes results on to UMShareAPI so that share callbacks
 * can finish.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.content.Intent;

import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ShareHelper;

import java.util.ArrayList;

/**
 * 医生主页
 */

public class DoctorHomeActivity extends BaseActivity {

    private BridgeWebView webView;
    private String doctorName;
    private String doctorId;
    private String url;

    @Override
    protected void initView() {
        webView = (BridgeWebView) findViewById(R.id.webView);

        //给js设置UA
        webView.getSettings().setUserAgentString("UserApp");

        // With no stored user, nothing loads and the three fields stay null, so the share button
        // then does nothing.
        UserInfo.UserInfoBean userInfo = UserInfoDao.getUserInfo();

        if (userInfo != null) {
            doctorId = userInfo.Doctorid;
            doctorName = userInfo.UserName;
            url = EventConstants.BASE_URL + "DoctorDetail?DoctorId=" + doctorId;

            webView.loadUrl(url);

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_home;
    }

    @Override
    protected void initData() {

    }


    private void share() {

        final UMImage image = new UMImage(this, R.mipmap.share_logo);

        // All three values are set together in initView, so this only fails when no user was
        // stored.
        if (url != null && doctorName != null && doctorId != null) {

            // The shared link is built separately from the loaded page URL and carries only the
            // doctor id.
            String share_url = "http://m.share-host.example/Doctor/DoctorIntroduce?DoctorId=" + doctorId;

            UMWeb web = new UMWeb(share_url);

            web.setTitle("我的名片");
            web.setThumb(image);
            web.setDescription(doctorName + "医生在云诊所等你！");

            // The text is empty; title, description and thumbnail travel on the web card.
            ShareAction shareAction = new ShareAction(this).withText("")
                    .withMedia(web).setCallback(shareListener);

            ShareHelper shareHelper = new ShareHelper(this, new ArrayList(), shareAction);
            shareHelper.show();


        }

    }

    @OnClick(R.id.share)
    public void onClick() {
        share();
    }

    /**
     * Only failures reach the user, as a HUD message; start, success and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SVProgressHUD.showInfoWithStatus(DoctorHomeActivity.this, AppContextUtils.getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the result forwarded for platforms that return to the app through an
        // activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


}
