package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Umeng share's PlatformConfig: the app key set for each platform. */
public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> APP_KEYS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        APP_KEYS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_KEYS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_KEYS.put(SHARE_MEDIA.QQ, appId);
        APP_KEYS.put(SHARE_MEDIA.QZONE, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        APP_KEYS.put(SHARE_MEDIA.SINA, appKey);
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        String key = APP_KEYS.get(platform);
        return key != null && !key.isEmpty();
    }
}
