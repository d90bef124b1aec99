package com.zaldeza.doctor.utils;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计的事件与页面
 */
public class AnalyticsUtils {

    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(AppContextUtils.getContext(), eventId);
    }

    public static void track(String eventId) {
        onEvent(eventId);
    }

    public static void onPageStart(String pageName, String title) {
        MobclickAgent.onPageStart(pageName + ":" + title);
    }

    public static void onPageEnd(String pageName, String title, long duration) {
        MobclickAgent.onPageEnd(pageName + ":" + title);
    }
}
