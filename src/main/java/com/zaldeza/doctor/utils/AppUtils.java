package com.zaldeza.doctor.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.login.api.actionentity.TokenTestBean;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用常用工具：设备标识、令牌数据编码、时间、网络
 */
public class AppUtils {

    public static String getJPushId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 令牌申请数据：JSON 的 UTF-8 字节再做 Base64
     */
    public static String toJsonAndEncode(TokenTestBean bean) {
        String json = new Gson().toJson(bean);
        return Base64.encodeToString(json.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * 当前年月，如 201910，用作上传文件的目录
     */
    public static String getYearMonth() {
        return new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
    }

    /**
     * 年-月，如 2019-10
     */
    public static String getYearByTime(long time) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(time));
    }

    public static double changeDouble(String value) {
        return Double.parseDouble(value);
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
