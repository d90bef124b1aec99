/*
 * Splash advert screen that counts down from 3 and then moves on. initData reads an optional
 * advert from the intent, loads its picture on a background thread and starts countdownTask on the
 * main-thread handler. Each tick updates the skip label until the count runs out, then calls
 * goNext. goNext sends a user who has not finished setup to the guide, and goHome routes the rest
 * by login flag and stored doctor state. A tap on the picture opens the advert link through
 * jumpToAd, and a tap on the label skips straight to goNext.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorSureVipActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorVipActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.bean.AdvertiseInfo;
import com.zaldeza.doctor.bean.DoctorSelfInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.UrlRouter;

/**
 * 广告页
 */
public class AdvertiseActivity extends BaseActivity {

    @Bind(R.id.advertise_image)
    ImageView advertiseImage;
    @Bind(R.id.advertise_time)
    TextView advertiseTime;
    /**
     * Advert passed in by the launching screen; null means there is no advert, and then a tap on
     * the picture does nothing.
     */
    private AdvertiseInfo.AdManageGetcls2ListBean adInfo;
    /**
     * Read from the "is_finish_setting" preference in initData; false sends goNext to
     * GuideActivity.
     */
    private boolean isFinishSetting;
    /**
     * Seconds left on the skip label, decremented by countdownTask.
     */
    private int countdown = 3;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_advertise;
    }

    @Override
    protected void initView() {

    }

    /**
     * Fetches the bitmap off the main thread and then sets it on the UI thread, because views may
     * only be touched there.
     */
    private void loadAdImage(final AdvertiseInfo.AdManageGetcls2ListBean info) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final Bitmap bitmap = StringUtils.loadBitmap(EventConstants.getImageUrl(info.Imgs));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        advertiseImage.setBackground(new BitmapDrawable(bitmap));
                    }
                });

            }
        }).start();
    }

    Handler handler = new Handler();
    /**
     * With countdown at 3, the first run (posted with no delay) shows "2s", then "1s" and "0s" a
     * second apart; the run after "0s" finds 0 < 1 and calls goNext, about three seconds after
     * start.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown >= 1) {
                countdown--;
                advertiseTime.setText("跳过 " + countdown + "s");
                handler.postDelayed(this, 1000);
            } else {
                goNext();
            }

        }
    };

    /**
     * 跳转到广告，并设置标志和加入系统是否到了引导页面标志
     */
    private void jumpToAd() {
        // Only acts when an advert was supplied.
        if (adInfo != null) {
            // Records the "from_is_guide" flag before leaving for the advert target.
            SpUtils.put(AppContextUtils.getContext(), "from_is_guide", true);
            handler.removeMessages(0);
            // UrlType 1 opens the link as a web page and 2 as an in-app route; any other value
            // opens nothing but still closes the splash.
            if (adInfo.UrlType == 1)
                UrlRouter.with(AppContextUtils.getContext()).openWebUrl(adInfo.Url);
            else if (adInfo.UrlType == 2)
                UrlRouter.with(AppContextUtils.getContext()).openAppUrl(adInfo.Url);

            finish();
        }


    }

    /**
     * 跳转到引导页面或首页
     */
    public void goNext() {
        // Users who have not finished setup see the guide first; the others go through goHome.
        if (!isFinishSetting) {
            Intent intent = new Intent(AppContextUtils.getContext(), GuideActivity.class);
            startActivity(intent);
            this.finish();
        } else
            goHome();

    }

    /**
     * 跳转到相应的界面
     */
    public void goHome() {
        // Users who are not logged in go to the login screen; logged-in users are routed by the
        // stored doctor state.
        if (SpUtils.getBoolean(AppContextUtils.getContext(), "is_login")) {
            int doctorState = SpUtils.getInt(AppContextUtils.getContext(), "key_doctor_state");


            // States 0, 1 and 2 open the confirmation, main and VIP screens; -1 decides from the
            // locally stored doctor detail; any other value starts nothing but still finishes.
            if (doctorState == 0) {
                startActivity(new Intent(AppContextUtils.getContext(), DoctorSureVipActivity.class));
            } else if (doctorState == 1) {
                startActivity(new Intent(AppContextUtils.getContext(), MainActivity.class));
            } else if (doctorState == 2) {
                startActivity(new Intent(AppContextUtils.getContext(), DoctorVipActivity.class));
            } else if (doctorState == -1) {

                DoctorSelfInfo.DoctorDetailBean doctorDetailBean = DoctorDao.getDoctorDetail();
                // A stored detail with a nonzero DoctorId counts as a registered doctor and goes
                // to the main screen.
                if (doctorDetailBean != null && doctorDetailBean.DoctorId != 0)
                    startActivity(new Intent(AppContextUtils.getContext(), MainActivity.class));
                else
                    startActivity(new Intent(AppContextUtils.getContext(), DoctorSureVipActivity.class));
            }
        } else {
            startActivity(new Intent(AppContextUtils.getContext(), MineLoginActivity.class));
        }


        // The forward transition is applied before finish so the next screen slides in.
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        finish();
    }

    @Override
    protected void initData() {
        // The key must match the one the launching screen used when it put the advert in the
        // intent.
        adInfo = (AdvertiseInfo.AdManageGetcls2ListBean) getIntent().getSerializableExtra("adManageGetcls2ListBean");

        if (adInfo != null) {

            loadAdImage(adInfo);
        }

        isFinishSetting = SpUtils.getBoolean(AppContextUtils.getContext(), "is_finish_setting");

        // A zero delay runs the first tick as soon as the main looper is free after setup.
        handler.postDelayed(countdownTask, 0);


    }


    @OnClick({R.id.advertise_image, R.id.advertise_time})
    public void onClick(View v) {


        // The picture opens the advert and the countdown label skips it; the views are told apart
        // by id.
        switch (v.getId()) {


            case R.id.advertise_image:
                jumpToAd();
                break;
            case R.id.advertise_time:
                goNext();
                break;
        }


        if (handler != null)
            handler.removeMessages(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null)
            handler.removeMessages(0);

    }


}
