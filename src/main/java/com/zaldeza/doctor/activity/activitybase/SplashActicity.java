/*
 * Shows the splash screen for two seconds while fetching ad data and, for users who have finished
 * setup, their doctor profile, then routes to the next screen. loadAds sends two requests: one
 * keeps the first ad entry in adBean, the other caches the banner data as JSON. loadUserInfo fills
 * rStatus and doctorId and stores the audit status in preferences. When the delayed message
 * arrives, the handler reads those fields: an ad screen wins, then the guide if setup is
 * unfinished, else goHome branches on login, rStatus and audit status.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorNoUseActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorSureVipActivity;
import com.zaldeza.doctor.activity.activitydoctorvip.DoctorVipActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.AdvertiseInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.DoctorDao;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;

import java.util.List;

public class SplashActicity extends BaseActivity {
    /**
     * The single message code the handler reacts to; it is posted with a delay in initView and
     * removed in onDestroy.
     */
    public static final int msg_jump = 0;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, the main thread, and startActivity runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler jumpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msg_jump:
                    // adBean is set only if the first ad request returned a non-empty list before
                    // the delay ran out, so an ad takes precedence over the guide and home
                    // routing.
                    if (adBean != null) {
                        Intent intent = new Intent(AppContextUtils.getContext(), AdvertiseActivity.class);
                        intent.putExtra("adManageGetcls2ListBean", adBean);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                    } else {
                        //判断是否需要跳转 首次引导页
                        if (!finishSettingFlag) {
                            // When setup is unfinished, loadUserInfo was never called, so the
                            // guide is shown without any profile data.
                            Intent intent = new Intent(SplashActicity.this, GuideActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            goHome();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * doctorId and rStatus are written by the loadUserInfo callback; if it has not returned when
     * goHome runs, they still hold null and 0.
     */
    private String doctorId;
    private boolean finishSettingFlag;
    private int rStatus;
    private AdvertiseInfo.AdManageGetcls2ListBean adBean;

    /**
     * 加载广告
     */
    private void loadAds() {
        // Only index 0 of the list is kept; a null or empty list leaves adBean null, and the
        // handler then skips the ad screen.
        ApiUtils.get(SplashActicity.this, "getuser_ad_manage_cls4List",
                true,
                new ApiCallback<AdvertiseInfo>(new TypeToken<ApiResult<AdvertiseInfo>>() {
                }.getType(), false) {

                    @Override
                    public void onSuccess(int status, String msg, AdvertiseInfo data) {
                        List<AdvertiseInfo.AdManageGetcls2ListBean> getcls4List = data.ad_manage_getcls4List;
                        if (getcls4List == null || getcls4List.size() == 0) {
                            return;
                        }
                         adBean = getcls4List.get(0);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                    }
                });


        //获取轮播图的数据
        String url = "getuser_ad_manage_cls4List?Cls=3";
        // Same endpoint with Cls=3; the response is re-serialized with Gson and saved under
        // "home_banner_date". Null data saves nothing, and any exception is printed and swallowed.
        ApiUtils.get(AppContextUtils.getContext(), url, true,
                new ApiCallback<AdvertiseInfo>(new TypeToken<ApiResult<AdvertiseInfo>>(){}.getType(), false) {

                    @Override
                    public void onFail(int status, String msg) {

                    }

                    @Override
                    public void onSuccess(int status, String msg, AdvertiseInfo data) {
                        if (data==null){
                            return;
                        }
                        try {
                            String javaBeanJson = new Gson().toJson(data);
                            CacheUtils.save(javaBeanJson, "home_banner_date");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取医生会员状态、医生ID、医师认证状态
     */
    private void loadUserInfo() {
        ApiUtils.get(AppContextUtils.getContext(), "getSelfInfo", true,
                new ApiCallback<UserInfo.UserInfoBean>(new TypeToken<ApiResult<UserInfo.UserInfoBean>>(){}.getType(), true) {
                    @Override
                    public void onFail(int status, String msg) {

                    }

                    @Override
                    public void onSuccess(int status, String msg, UserInfo.UserInfoBean data) {
                        // Null data leaves the fields at their previous values.
                        if (data!=null){
                            //医生会员状态
                            rStatus = data.RStatus;
                            //医生认证状态
                            SpUtils.putInt(AppContextUtils.getContext(),"key_doctor_state",data.AuditStatus);
                            //医生ID
                            doctorId = data.Doctorid;
                            // The ID is stored only when present: in preferences, where it is
                            // string-concatenated, and through DoctorDao; UserInfoDao is cleared
                            // only in this case.
                            if (doctorId != null) {
                                //保存医生ID
                                SpUtils.putString(AppContextUtils.getContext(),"key_doctor_id",""+doctorId);
                                //将医生ID保存到数据库
                                DoctorDao.saveDoctorId(String.valueOf(doctorId));
                                UserInfoDao.clear();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        ScreenUtils.initScreen(this);
        // Called before the brought-to-front check, so both ad requests start even when this
        // instance finishes at once.
        loadAds();
        //通过Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT和启动模式可以解决这类问题，通过该标志位启动Activity时，如果这个Activity已经启动了，
        // 则系统会将整个Task调度到前台，如果不加这个标志位则会重新启动一个SplashActivity的实例。
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing without posting msg_jump means this instance routes nowhere; the existing
            // task is already in front.
            finish();
        } else {
            finishSettingFlag = SpUtils.getBoolean(AppContextUtils.getContext(), "is_finish_setting");
            if (finishSettingFlag) {
                loadUserInfo();
            }
            // Gives the async requests up to 2000 ms to fill adBean, rStatus and doctorId before
            // routing.
            jumpHandler.sendEmptyMessageDelayed(msg_jump, 2000);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    /**
     * Example: logged in, rStatus 0, stored state 2 opens DoctorVipActivity. Stored states 0, 1
     * and 3 go to DoctorSureVipActivity, MainActivity and MainActivity. Any state other than -1 to
     * 3 starts nothing, but the splash still finishes.
     */
    public void goHome() {
        //判断用户是否登陆
        if (SpUtils.getBoolean(AppContextUtils.getContext(), "is_login")) {
            //医生会员状态为-1时无权使用
            if (rStatus == -1) {
                startActivity(new Intent(SplashActicity.this, DoctorNoUseActivity.class));
            } else {
                //通过医生认证状态
                int buttonState = SpUtils.getInt(AppContextUtils.getContext(), "key_doctor_state");
                if (buttonState == 0) {
                    startActivity(new Intent(SplashActicity.this, DoctorSureVipActivity.class));
                } else if (buttonState == -1) {
                    // For state -1 the choice depends on whether the profile callback delivered a
                    // doctor ID by now.
                    if (doctorId == null) {
                        startActivity(new Intent(AppContextUtils.getContext(), DoctorSureVipActivity.class));
                    } else {
                        startActivity(new Intent(AppContextUtils.getContext(), MainActivity.class));
                    }
                } else if (buttonState == 1 || buttonState == 3) {
                    startActivity(new Intent(SplashActicity.this, MainActivity.class));
                } else if (buttonState == 2) {
                    startActivity(new Intent(SplashActicity.this, DoctorVipActivity.class));
                }
            }
        } else {
            startActivity(new Intent(SplashActicity.this, MineLoginActivity.class));
        }
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        this.finish();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending jump so the handler cannot start another screen after this activity is
        // destroyed.
        if (jumpHandler != null) {
            jumpHandler.removeMessages(msg_jump);
        }
    }
}
