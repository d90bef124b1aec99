package com.zaldeza.doctor.utils;

import android.text.TextUtils;

import com.zaldeza.doctor.base.Urls;

/**
 * EventBus 事件名、服务器地址和图片地址拼接
 */
public class EventConstants {

    public static boolean isDebug = false;

    /**
     * 网页地址
     */
    public static final String BASE_URL = Urls.getSetting("web.base");
    /**
     * 旧版接口地址
     */
    public static final String API_BASE_URL = Urls.getApiBaseUrl8();

    public static final String CONSULTATION_REFRESH = "content://usun.app.y3861.com.consulation_center";
    public static final String CONSULTATION_TALK_OPENED = "consultation_talk_opened";
    public static final String TALK_DETAIL_OPEN = "talk_detail_open";
    public static final String CONCERN_CHANGED = "concern_changed";
    public static final String FRIENDS_SHARE_REFRESH = "friends_share_refresh";
    public static final String MESSAGE_NOTICE_PAUSE = "message_notice_pause";
    public static final String SEARCH_WENXIAN = "search_wenxian";
    public static final String SEARCH_ZHOUKAN = "search_zhoukan";
    public static final String REFRESH_SURFACE_INSPECTION = "refresh_surface_inspection";
    /**
     * 患者信息或病历变化：发送与接收用同一个值
     */
    public static final String USER_INFO_REFRESH = "user_info_refresh";
    public static final String USER_INFO_UPDATE = USER_INFO_REFRESH;
    public static final String PATIENT_INFO_UPDATED = USER_INFO_REFRESH;
    public static final String MEDICAL_RECORD_CHANGED = USER_INFO_REFRESH;
    /**
     * 随访计划变化：发送与接收用同一个值
     */
    public static final String TIME_VISIT_CHANGED = "time_visit_changed";
    public static final String VISIT_PLAN_UPDATED = TIME_VISIT_CHANGED;
    public static final String FOLLOWPLAN_CHANGED = TIME_VISIT_CHANGED;
    public static final String UPDATE_INFO = TIME_VISIT_CHANGED;

    /**
     * 相对路径补全为完整地址，已是 http(s) 地址的原样返回
     */
    public static String getFullUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getImageUrl(String path) {
        return getFullUrl(path);
    }

    public static String toImageUrl(String path) {
        return getFullUrl(path);
    }

    /**
     * 路径最后一个 / 之后的文件名
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * "a|b|c" 中的第一张图，没有时为空串
     */
    public static String getFirstImage(String images) {
        if (TextUtils.isEmpty(images)) {
            return "";
        }
        return images.split("\\|")[0];
    }
}
