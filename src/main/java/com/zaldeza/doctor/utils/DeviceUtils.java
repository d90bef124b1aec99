package com.zaldeza.doctor.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zaldeza.doctor.UDoctorApp;

/**
 * 设备相关：推送令牌、微信接口
 */
public class DeviceUtils extends DeviceUtil {

    /**
     * 极光推送的注册 id
     */
    public static String getPushToken() {
        return AppUtils.getJPushId(AppContextUtils.getContext());
    }

    public static IWXAPI getWxApi() {
        return UDoctorApp.getWeixin();
    }
}
