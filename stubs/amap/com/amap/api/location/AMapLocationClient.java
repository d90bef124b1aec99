package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client. This machine has no location: startLocation delivers, on
 * the main thread, the place set in the system property "amap.location" as "city,cityCode,address",
 * or else error 12 (no location permission or source), as the real SDK reports it.
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    /** AMap's code for a missing location permission or source. */
    private static final int ERROR_NO_LOCATION = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            listener.onLocationChanged(locate());
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        String place = System.getProperty("amap.location");
        if (place != null) {
            String[] parts = place.split(",", 3);
            if (parts.length == 3) {
                return AMapLocation.located(parts[0], parts[1], parts[2]);
            }
        }
        return AMapLocation.failed(ERROR_NO_LOCATION,
                "缺少定位权限或没有可用的定位：本机无定位，可在系统属性 amap.location 中给出\"城市,城市编码,地址\"");
    }
}
