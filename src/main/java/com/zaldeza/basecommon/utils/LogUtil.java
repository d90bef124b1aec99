package com.zaldeza.basecommon.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
