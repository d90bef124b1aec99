package com.zaldeza.doctor.utils;

import android.util.Log;

import com.zaldeza.basecommon.utils.LogUtil;

/**
 * 日志输出，无 tag 的日志用 "udoctor"
 */
public class LogUtils extends LogUtil {

    private static final String TAG = "udoctor";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void print(String msg) {
        log(msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
