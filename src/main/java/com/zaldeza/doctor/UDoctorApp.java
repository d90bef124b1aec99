/*
 * Sets up the app process: at class load it installs global refresh header and footer factories,
 * and in onCreate it sets the static context and then initializes the web-view kernel, image
 * loading, HTTP, logging, WeChat, analytics, push and audio conversion. It also records the most
 * recently started activity through lifecycle callbacks. It registers itself as the HTTP layer's
 * exception listener, so onHttpException maps server error codes to actions: a logout dialog, a
 * network toast, starting the token service, or a new token request through getToken. The tracked
 * activity and its started flag are shared by the lifecycle callbacks and the error handlers,
 * which show dialogs only while that activity is started.
 */
package com.zaldeza.doctor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.base.baseapi.UDTokenServiceApi;
import com.zaldeza.doctor.base.refreshheadview.UDoctorRefreshFootView;
import com.zaldeza.doctor.base.refreshheadview.UDoctorRefreshHeadView;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.db.manager.UDoctorManager;
import com.zaldeza.doctor.module.login.api.actionentity.ApplyTokenAction;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.login.utils.DialogUtils;
import com.zaldeza.doctor.module.login.utils.TokenUtils;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.net.listener.ExceptionListener;
import com.zaldeza.doctor.utils.AppUtils;
import com.zaldeza.doctor.utils.CrashHandler;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.lang.reflect.Field;

public class UDoctorApp extends Application implements ExceptionListener {
    /**
     * Assigned in initWeiXin during onCreate, so getWeixin returns null if it is called before
     * onCreate has run.
     */
    private static  IWXAPI WeiXinapi;//微信接口
    /**
     * 全局Context，原理是因为Application类是应用最先运行的,所以在我们的代码调用时，该值已经被赋值过了
     */
    public static Context context;
    /**
     * The same id goes to createWXAPI, to registerApp and to PlatformConfig.setWeixin, so changing
     * it here keeps all three in step.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信开放平台注册的 AppID
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";//微信开放平台注册的应用密钥
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";//腾讯开放平台注册的应用id
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";//腾讯开放平台注册的应用密钥
    public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";//新浪微博开放平台注册应用id
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";//新浪微博开放平台注册应用密钥
    public static final String SINA_APP_URL = "http://sns.whalecloud.com";//跳转URL

    /**
     * Passed as the app key to UMConfigure.init in initUmeng.
     */
    private String Umengkey = "YOUR_UMENG_APP_KEY";

    static {
        // A static initializer runs when the class loads, before any layout is inflated, so every
        // SmartRefreshLayout that sets no header of its own gets this one and has its primary
        // colors set as the header is created.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new UDoctorRefreshHeadView(context);//使用自定义Header
            }
        });
        // Same global default for footers, with no color change.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //使用自定义Footer
                return new UDoctorRefreshFootView(context);
            }
        });
    }

    /**
     * X5 kernel setup runs asynchronously; its callback only logs whether the kernel loaded.
     */
    private void initTBS() {
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("app===========", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls because initBaiDu reads the static context when it
        // fetches the test device id.
        context = this;
        MultiDex.install(this);//解决65536方法限制的问题
        initTBS();
        Fresco.initialize(this);
        // Must come before any request, because it registers this class to receive HTTP errors and
        // builds the AccountManager that getToken and logout depend on.
        initHttp();
        initLog();
        initWeiXin();
        initUmeng();
        initBaiDu();
        initjpush();
        initWavToMp3();

        CrashHandler.getInstance().init(getApplicationContext());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start overwrites the reference, so it always names the latest started
                // activity. When A opens B, B starts before A stops, which is why
                // onActivityStopped compares identity: A's stop then leaves B's started flag set.
                mactivity = activity;
                mactivityStarted = true;

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity == mactivity) {
                    mactivityStarted = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the reference only if the destroyed activity is the tracked one, so a
                // newer activity is kept.
                if (activity == mactivity) {
                    mactivity = null;
                }
                if (activityToast != null) {
                    activityToast.dismiss();
                }
            }
        });
    }

    /**
     * 阿里云OSS
     */
    private void initAliOSS() {
        UploadManager.initALiOSS(this);

    }


    /**
     * 初始化百度数据统计
     */
    private void initBaiDu() {
        // Statistics start with the debug flag from isBoolean, which the field initializer has
        // already set to true by the time onCreate runs.
        StatService.start(this);
        Log.d("BaiduMobStat", "Test DeviceId : " + StatService.getTestDeviceId(context));
        StatService.setDebugOn(isBoolean);
        StatService.autoTrace(this, true, false);
    }

    /*初始化网络请求*/
    private void initHttp() {
        // init must run before getInstance; setException routes every reported request failure to
        // onHttpException.
        HttpManager.init(this);
        HttpManager.getInstance().setException(this);
        // AccountManager wraps the UDoctorManager instance; later getAccountManager calls rely on
        // this init.
        AccountManager.init(UDoctorManager.getInstance(this));
    }

    /*初始化日志框架*/
    private void initLog() {
        // isLoggable returns true for every priority and tag, so Logger output appears in all
        // builds.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return true;
            }
        });
    }

    /**
     * 获取JPush registrationId 用于上报
     *
     * @return
     */
    public static String getJPushRegistionID() {
        // String concatenation turns a null registration id into the text "null" instead of
        // returning null.
        return JPushInterface.getRegistrationID(context) + "";
    }

    /**
     * 初始化jpush tag
     */
    private void initjpush() {
        //初始化极光推送
        /**
         * 若想控制SDK调试信息开关，则需要在 init 之前调用
         */
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        Logger.e( JPushInterface.getRegistrationID(this));
        Log.e("jpush",JPushInterface.getRegistrationID(this));
    }

    /**
     * 初始化微信
     */
    private void initWeiXin() {
        //拿到WeiXinapi之后，你就可以调用对应的方法
        WeiXinapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Registers the app id with WeChat so the static api object can be used for later calls.
        WeiXinapi.registerApp(WX_APP_ID);
    }

    private void initUmeng() {

        /**
         * 设置组件化的Log开关
         * 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(false);


        MobclickAgent.setCatchUncaughtExceptions(true);
        try {
            Field[] fields = Class.forName("com.umeng.commonsdk.UMConfigure").getDeclaredFields();
            for(Field f: fields){
                Log.e("UDoctorApp", "ff=" + f.getName() +"   "+ f.getType().getName());
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Share platform keys for WeChat, QQ and Weibo are set before UMConfigure.init in the next
        // step.
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
        PlatformConfig.setSinaWeibo(SINA_APP_KEY, SINA_APP_SECRET, SINA_APP_URL);

        UMConfigure.init(this, Umengkey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

    }

    public static Context getContext() {
        return context;
    }

    public static IWXAPI getWeixin() {
        return WeiXinapi;
    }

    /**
     * Read only by initBaiDu, as the statistics debug switch.
     */
    private boolean isBoolean = true;
    private Activity mactivity;
    /**
     * True between onActivityStarted and onActivityStopped of the tracked activity; the dialogs
     * check it so they never appear over a stopped screen.
     */
    private boolean mactivityStarted;
    private SuperActivityToast activityToast;

    @Override
    public void onHttpException(ActionException e) {

        // A null exception is ignored.
        if (e != null) {
            Log.e("UDoctorApp", e.toString());
            // Codes not listed, and -99 explicitly, cause no action beyond the log line.
            switch (e.getRet()) {
                case -99:
                    break;
                case -13:
                    // -13 shows the logout dialog with the server's own message text.
                    toLoginOut(e);
                    break;
                case -10:
                    // Same guard as toLoginOut: with no started activity there is no dialog and no
                    // logout.
                    if (mactivity == null || !mactivityStarted) {
                        break;
                    }
                    // The cast requires the tracked activity to be a FragmentActivity; any other
                    // Activity type throws ClassCastException here.
                    DialogUtils.showLoginOutTip(((FragmentActivity) mactivity).getSupportFragmentManager(), mactivity, "请重新登录", new DialogUtils.OnListener() {
                        @Override
                        public void onOk() {
                            // Order on confirm: clear the account, clear the two audit preference
                            // keys, request a new key, then open login.
                            AccountManager.getAccountManager().loginOut(null);
                            SpUtils.saveString(mactivity, "SP_NAME_RepeatAudit", null);//是否重复审核
                            SpUtils.saveString(mactivity, "SP_NAME_HASAUDIT_STATUS", null);//是否已提交审核状态
                            TokenUtils.getToken(mactivity);//重新获取一次key
                            // NEW_TASK is needed because startActivity is called on the
                            // Application, not an Activity; CLEAR_TASK drops the old back stack so
                            // Back cannot return to screens of the logged-out session.
                            startActivity(new Intent(mactivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));//重新登录

                        }

                        @Override
                        public void onError() {

                        }
                    });
                    break;
                case -9999:
                    // The toast appears only when a tracked activity exists and the network really
                    // is unavailable; a -9999 with a working network is silent.
                    if (mactivity != null && !NetworkUtils.isNetWorkAvailable(mactivity)) {
                        SystemUtils.getToast(mactivity, "网络异常，请稍后重试");
                    }
                    break;

                case -88:
                    Log.e("UDoctorApp", "UDoctor-->服务开启-----------");
                    // The service starts only if it is not already running, so a burst of -88
                    // errors starts it once.
                    if (!UDTokenServiceApi.isServiceRunning(context, UDTokenServiceApi.class.getName())) {
                        Log.e("checkTokenIsOutTime", "UDoctor-->服务开启-----------");
                        context.startService(new Intent(context, UDTokenServiceApi.class));
                    }

                    break;

                case -10002:
                    // Codes -10002, -10003 and -10004 are all handled the same way, by requesting
                    // a fresh token for the tracked activity.
                    getToken(mactivity);
                    break;
                case -10003:
                    getToken(mactivity);
                    break;

                case -10004:
                    getToken(mactivity);
                    break;

            }
        }

    }
    /**
     * Builds a signed token request: timestamp, client types, version and random string come from
     * AccountManager, encryptedStr signs them with the sign key, and push id and device id are
     * read through the given activity. The bean is JSON-encoded into the action and posted
     * asynchronously; only a successful response is handled, by storing it in AccountManager.
     */
    public  void getToken(Activity context){
        ApplyTokenAction applyTokenAction = new ApplyTokenAction();

        String timestamp = AccountManager.getAccountManager().getTimeStamp() + "";
        String  businessClientType = AccountManager.getAccountManager().getBusinessClientType() + "";
        String versionNo = AccountManager.getAccountManager().getVersionNo();
        String requestClientType = AccountManager.getAccountManager().requestClientType() + "";
        String randomStr = AccountManager.getAccountManager().getRandomStr();
        String encryptedStr = AccountManager.getAccountManager().getEncryptedStr("YOUR_SIGN_KEY", versionNo, randomStr, timestamp, businessClientType, requestClientType);
        TokenTestBean tokenTestBean = new TokenTestBean();
        // An empty account id is sent as null, not as an empty string.
        if (StringUtil.isEmpty(AccountManager.getAccountManager().getAccountId())) {
            tokenTestBean.setAccountId(null);
        } else {
            tokenTestBean.setAccountId(AccountManager.getAccountManager().getAccountId());
        }
        tokenTestBean.setBusinessClientType(businessClientType);
        tokenTestBean.setEncryptedStr(encryptedStr);
        tokenTestBean.setVersionNo(versionNo);
        tokenTestBean.setTimestamp(timestamp);
        tokenTestBean.setPushId(AppUtils.getJPushId(context));//上传JPushid
        tokenTestBean.setRequestClientType(requestClientType);
        tokenTestBean.setDeviceId(AppUtils.getDeviceId(context));
        tokenTestBean.setRandomStr(randomStr);
        Log.e("tokenTestBean", tokenTestBean.toString());
        // The serialized and encoded bean becomes the single payload field of the action.
        String s = AppUtils.toJsonAndEncode(tokenTestBean);
        applyTokenAction.setApiGatewayTokenContextJsonData(s);
        HttpManager.getInstance().asyncPost(null, applyTokenAction, new BaseCallBack<ApplyResponse>() {
            @Override
            public void onResult(ApplyResponse response, String serviceId, int serId) {
                AccountManager.getAccountManager().setApplyResponseToken(response);

            }
        });
    }

    private void toLoginOut(ActionException e) {
        // A -13 that arrives while no activity is started returns here silently, so the user is
        // neither logged out nor shown a dialog.
        if (mactivity == null || !mactivityStarted) {
            return;
        }
        // Same logout flow as the -10 case, with the exception's error message shown in the
        // dialog.
        DialogUtils.showLoginOutTip(((FragmentActivity) mactivity).getSupportFragmentManager(), mactivity, e.getErrorMsg(), new DialogUtils.OnListener() {
            @Override
            public void onOk() {
                AccountManager.getAccountManager().loginOut(null);
                SpUtils.saveString(mactivity, "SP_NAME_RepeatAudit", null);//是否重复审核
                SpUtils.saveString(mactivity, "SP_NAME_HASAUDIT_STATUS", null);//是否已提交审核状态
                TokenUtils.getToken(mactivity);//重新获取一次key
                startActivity(new Intent(mactivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initWavToMp3() {
        // Loads the audio converter's native support; both callbacks are empty, so a failed load
        // causes no visible effect here.
        AndroidAudioConverter.load(this, new ILoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Exception error) {
                // FFmpeg is not supported in device
            }
        });

    }
}
