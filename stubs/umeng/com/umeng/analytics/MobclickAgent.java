package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng analytics' MobclickAgent. Nothing is sent: events and page times are written
 * to the log under the tag "MobclickAgent", and caught crashes are logged there before the
 * app's own handler gets them.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Long> PAGE_STARTS = new HashMap<>();
    private static boolean catchUncaughtExceptions;

    public static void setDebugMode(boolean debug) {
        UMConfigure.setLogEnabled(debug);
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (enabled && !(current instanceof CrashLogger)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(current));
        }
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }

    public static void onPageStart(String page) {
        PAGE_STARTS.put(page, System.currentTimeMillis());
    }

    public static void onPageEnd(String page) {
        Long start = PAGE_STARTS.remove(page);
        if (start != null) {
            Log.i(TAG, "page " + page + " shown " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    private static class CrashLogger implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler next;

        CrashLogger(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (catchUncaughtExceptions) {
                Log.e(TAG, "crash in " + t.getName(), e);
            }
            if (next != null) {
                next.uncaughtException(t, e);
            }
        }
    }
}
