package com.zaldeza.doctor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.util.UUID;

/**
 * 屏幕、键盘、设备信息、当前时间和金额格式
 */
public class ScreenUtils {

    private static String uuid;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 窗口可见区域的高度
     */
    public static int getAvailableScreenHeight(Activity activity) {
        return activity.getWindow().getDecorView().getRootView().getHeight();
    }

    public static int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return getCurrentTime();
    }

    public static long getCurrentTimeMillis() {
        return getCurrentTime();
    }

    public static long now() {
        return getCurrentTime();
    }

    public static long getTimestamp() {
        return getCurrentTime();
    }

    /**
     * 本次安装内不变的设备标识
     */
    public static String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * 离开页面时收起键盘
     */
    public static void releaseScreen(Activity activity) {
        hideSoftInput(activity);
    }

    public static void dismissDialog(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * 全屏（引导页、启动页）
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setupScreen(Activity activity) {
        setFullScreen(activity);
    }

    public static void initScreen(Activity activity) {
        setFullScreen(activity);
    }

    /**
     * 首页：透明状态栏
     */
    public static void initActivity(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) AppContextUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 金额保留两位小数，如 12.50
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    public static String formatMoney(double money) {
        return formatPrice(money);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static String formatDecimal(double value) {
        return formatPrice(value);
    }
}
