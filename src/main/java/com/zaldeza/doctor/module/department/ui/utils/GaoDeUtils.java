package com.zaldeza.doctor.module.department.ui.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：定位一次，结果交给传入的监听。
 */
public class GaoDeUtils {
    private final AMapLocationClient locationClient;

    public GaoDeUtils(Context context, AMapLocationListener listener) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(listener);
    }

    public void startLoc() {
        locationClient.startLocation();
    }

    public void onDestory() {
        locationClient.stopLocation();
        locationClient.onDestroy();
    }
}
