/*
 * Sets up process-wide services when the app starts and exposes some of them through static
 * getters. MultiDex is installed in attachBaseContext, before onCreate runs. onCreate then stores
 * the context and configures WeChat, StrictMode, the share platforms, Mob and cookies. It installs
 * this class as the default crash handler, reports device start info, registers for push, caches
 * reminder content and starts the X5 web core. The static fields stay null until onCreate or the
 * push callback fills them. A static initializer registers global SmartRefreshLayout header and
 * footer factories when the class is loaded.
 */
package com.zaldeza.doctor.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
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
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitydetection.ClassicsHeader;
import com.zaldeza.doctor.adapter.MyClassicsFooter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.TimeVisitReminderContentInfo;
import com.zaldeza.doctor.cookies.CookieInitializer;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.AppInfo;
import com.zaldeza.doctor.utils.CacheUtils;
import com.zaldeza.doctor.utils.CrashReporter;
import com.zaldeza.doctor.utils.DeviceUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.UrlRouter;

import okhttp3.FormBody;

public class MyApplication extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Set to this application at the start of onCreate and returned by getInstance; it is null
     * before that.
     */
    private static Context appContext;
    /**
     * Never reassigned in this class, so share debug output stays off and Umeng crash capture is
     * enabled.
     */
    private static boolean debugMode = false; //是否显示Log
    /**
     * Written only by the push registration callback: null until it answers, the token on success
     * and an empty string on failure.
     */
    private static String deviceToken;

    /**
     * Created and registered with WeChat in initWeChat during onCreate; getWxApi returns null
     * before that.
     */
    private static IWXAPI wxApi;

    public static String getDeviceTokens() {
        return deviceToken;
    }


    public static Context getInstance() {

        return appContext;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Starts X5 web core initialisation without waiting for it; both callbacks are empty, so the
     * outcome changes no application state.
     */
    private void initX5Environment() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }

    /**
     * Posts an empty form to reminderContentType_Get. A non-null result is serialised with Gson
     * and saved through CacheUtils with the name timeVisitReminderContentInfo. Failures and
     * serialisation errors are ignored, so any previously cached copy is left in place.
     */
    private void fetchReminderContent() {
        FormBody body = new FormBody.Builder()
                .build();
        ApiUtils.post(this, "reminderContentType_Get", body, true, new ApiCallback<TimeVisitReminderContentInfo>(new TypeToken<ApiResult<TimeVisitReminderContentInfo>>() {
        }.getType(), true) {
            @Override
            protected void onSuccess(int code, String desc, TimeVisitReminderContentInfo timeVisitReminderContentInfo) {
                if (timeVisitReminderContentInfo != null) {
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(timeVisitReminderContentInfo);
                        CacheUtils.saveString(json, "timeVisitReminderContentInfo");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFail(int code, String desc) {
            }
        });
    }



    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Each refresh layout that needs a default header gets a new ClassicsHeader, with
            // colours read through AppContextUtils and the last-refresh time hidden.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicsHeader header = new ClassicsHeader(context);
                header.setBackgroundColor(AppContextUtils.getColor(R.color.background));
                header.setAccentColor(AppContextUtils.getColor(R.color.text_gray_ab));
                header.setEnableLastTime(false);
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Besides building the footer, this sets the layout's primary colours to the
                // background colour and white.
                layout.setPrimaryColorsId(R.color.background, android.R.color.white);
                MyClassicsFooter footer = new MyClassicsFooter(context);
                footer.setBackgroundColor(AppContextUtils.getColor(R.color.background));
                return footer;
            }
        });


    }

    /**
     * Only acts on API 23 and later, where it replaces the current VM policy with one built from a
     * fresh builder.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //以空的VmPolicy替换当前策略
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vmPolicyBuilder.detectFileUriExposure();
            }
        }
    }
    //分享平台配置
    private void initShareConfig() {
        // Share SDK debugging follows debugMode; the keys for each platform are set before the
        // share API instance is obtained below.
        Config.DEBUG = debugMode;
        //微信 appId appSecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //QQ和Qzone appId appKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //新浪微博 appKey appSecret 回调页
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY",
                "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        UMShareAPI.get(AppContextUtils.getContext());

    }

    private void initWeChat() {
        // The third argument asks the SDK to check the app signature; registerApp must follow
        // creation because it is called on this instance.
        wxApi = WXAPIFactory.createWXAPI(AppContextUtils.getContext(), "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Running here, before onCreate, makes classes in secondary dex files loadable for all the
        // initialisation that follows.
        MultiDex.install(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so getInstance already works for anything the later init steps call.
        appContext = this;
        initWeChat();

        initStrictMode();
        initShareConfig();

        MobSDK.init(AppContextUtils.getContext());
        CookieInitializer.init(AppContextUtils.getContext());
        // Uncaught exceptions from now on go to uncaughtException, which reports them and then
        // hands them to the previous handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The old handler must be read before this call; reading it afterwards would return this
        // instance, and uncaughtException would then call itself.
        Thread.setDefaultUncaughtExceptionHandler(this);


        // Passes true, because debugMode is never changed here.
        MobclickAgent.setCatchUncaughtExceptions(!debugMode);
        // Sends the device description before push registration, so the push token it reads comes
        // from DeviceUtils, not from deviceToken.
        reportStartInfo();

        umeng();
        fetchReminderContent();
        initX5Environment();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only asks the runtime to collect; it does not guarantee memory is freed.
        System.gc();
    }


    /**
     * Sets a handler that opens the value stored under the "url" key of a custom-action
     * notification through UrlRouter. It then registers the device for push, storing the returned
     * token in the static field.
     */
    public void umeng() {
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            //获取dealWithCustomAction的数据
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                LogUtils.log("msg.custom :" + msg.custom);
                String url = msg.extra.get("url");
                UrlRouter.getInstance(AppContextUtils.getContext()).open(url);
            }
        };
        PushAgent mPushAgent = PushAgent.getInstance(AppContextUtils.getContext());

        if (mPushAgent != null) {
            mPushAgent.setNotificationClickHandler(notificationClickHandler);
            mPushAgent.register(new IUmengRegisterCallback() {

                // The parameter shadows the static field, which is why the assignment inside names
                // the class.
                @Override
                public void onSuccess(String deviceToken) {
                    //注册成功会返回device token
                    MyApplication.deviceToken = deviceToken;
                    LogUtils.log("deviceToken:  " + deviceToken);
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtils.log(s + "    " + s1);
                    // No parameter is named deviceToken here, so this clears the static field;
                    // getDeviceTokens then returns an empty string.
                    deviceToken = "";
                }
            });
        }
    }


    /**
     * Reports the throwable, then hands it to the handler that was in place before onCreate.
     * Without one, it kills its own process and exits with a non-zero status.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        CrashReporter.report(e);
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * Captured in onCreate; null if no default handler existed at that point.
     */
    private Thread.UncaughtExceptionHandler previousHandler;



    /**
     * Posts the OS, device, app version and screen size to startInfo and ignores the reply.
     * Numbers are turned into text by appending "", so a width of 1080 is sent as "1080".
     */
    private void reportStartInfo() {
        FormBody body = new FormBody.Builder()
                .add("push_token", DeviceUtils.getPushToken())
                .add("os", "android")
                .add("uuid", ScreenUtils.getUuid())
                .add("os_ver", ScreenUtils.getOsVersion())
                .add("brand", ScreenUtils.getBrand())
                .add("app_ver_code", AppInfo.getPackageInfo().versionCode + "")
                .add("app_ver_name", AppInfo.getPackageInfo().versionName)
                .add("screen_width", ScreenUtils.getScreenWidth(AppContextUtils.getContext()) + "")
                .add("screen_height", ScreenUtils.getScreenHeight(AppContextUtils.getContext()) + "")
                .build();
        ApiUtils.post(AppContextUtils.getContext(), "startInfo", body, true, new ApiCallback<Object>(new TypeToken<ApiResult<Object>>() {
        }.getType(), false) {
            @Override
            protected void onSuccess(int code, String desc, Object o) {

            }

            @Override
            protected void onFail(int code, String desc) {

            }
        });
    }

}
