package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Baidu Mobstat's StatService. Nothing is sent: it measures how long each activity
 * stays resumed and, with debug on, logs that page time under the tag "BaiduMobStat".
 */
public class StatService {
    private static final String TAG = "BaiduMobStat";
    private static final Map<String, Long> RESUMED_AT = new HashMap<>();
    private static boolean debugOn;

    public static void start(Context context) {
        if (debugOn) {
            Log.d(TAG, "start " + context.getPackageName());
        }
    }

    /** The device id shown to register a test device: the Android id. */
    public static String getTestDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    /** Clicks are not traced by the stand-in. */
    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebView) {
        if (debugOn) {
            Log.d(TAG, "autoTrace " + autoTrace + " (not traced)");
        }
    }

    public static void onResume(Activity activity) {
        RESUMED_AT.put(activity.getClass().getName(), System.currentTimeMillis());
    }

    public static void onPause(Activity activity) {
        Long since = RESUMED_AT.remove(activity.getClass().getName());
        if (debugOn && since != null) {
            Log.d(TAG, activity.getClass().getSimpleName() + " shown " + (System.currentTimeMillis() - since) + " ms");
        }
    }
}
