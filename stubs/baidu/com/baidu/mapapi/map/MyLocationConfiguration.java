package com.baidu.mapapi.map;

/** Stand-in for Baidu map's MyLocationConfiguration: how the user's own position is drawn. */
public class MyLocationConfiguration {
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        NORMAL
    }
}
