package com.amap.api.location;

/**
 * Stand-in for AMap's location options: locate once, or again every two seconds until stopped.
 */
public class AMapLocationClientOption {
    private boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
