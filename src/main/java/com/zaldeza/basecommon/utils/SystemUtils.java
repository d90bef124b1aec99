package com.zaldeza.basecommon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统相关的工具：Toast、屏幕宽度、系统时间、金额显示
 */
public class SystemUtils {

    private static Toast toast;

    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 复用同一个Toast，连续提示时只显示最新的一条
     */
    public static void getToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 金额前加人民币符号
     */
    public static String addM(String money) {
        return "¥" + money;
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 透明状态栏
     */
    public static void setTranslucentWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 今天的日期，月份补零、日不补零，如 2019-03-5
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-d", Locale.getDefault()).format(new Date());
    }

    /**
     * 当前小时（24小时制）
     */
    public static String getSystemHour() {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
    }
}
