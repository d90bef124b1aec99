package com.zaldeza.doctor.utils;

import android.util.Log;

/**
 * 记录捕获到的异常
 */
public class CrashReporter {

    public static void report(Throwable e) {
        Log.e("CrashReporter", e.getMessage(), e);
    }
}
