package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldeza.doctor.UDoctorApp;

/**
 * 全局 Context 及资源读取
 */
public class AppContextUtils {

    public static Context getContext() {
        return UDoctorApp.getContext();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static String getString(int id) {
        return getContext().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    /**
     * 接口失败：提示服务器返回的信息
     */
    public static void handleError(int code, String message, Activity activity) {
        ToastUtils.show(message);
    }

    public static void handleApiError(int code, String message, Activity activity) {
        handleError(code, message, activity);
    }

    public static void handleApiFailure(int code, String message, Activity activity) {
        handleError(code, message, activity);
    }

    public static void handleFailure(int code, String message, Activity activity) {
        handleError(code, message, activity);
    }

    public static void handleFail(int code, String message, Activity activity) {
        handleError(code, message, activity);
    }

    /**
     * 分享文字：标题 + 换行 + 内容
     */
    public static String formatShareText(String title, String detail) {
        return title + "\n" + detail;
    }

    public static String buildShareText(String title, String detail) {
        return formatShareText(title, detail);
    }
}
