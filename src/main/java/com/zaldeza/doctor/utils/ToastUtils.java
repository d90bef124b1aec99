package com.zaldeza.doctor.utils;

import android.widget.Toast;

/**
 * 全局 Toast，同一时间只显示一条
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(String msg) {
        if (toast == null) {
            toast = Toast.makeText(AppContextUtils.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showNoNetwork() {
        show("网络连接失败，请检查网络");
    }

    public static void showNetError() {
        showNoNetwork();
    }

    public static void showNetworkError() {
        showNoNetwork();
    }

    public static void showNoMoreData() {
        show("没有更多数据了");
    }

    public static void showNotLogin() {
        show("请先登录");
    }

    public static void showLoginHint() {
        showNotLogin();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
