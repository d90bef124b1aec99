package com.baidu.mapapi.map;

/** Stand-in for Baidu map's BitmapDescriptor: an icon from the app's resources. */
public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
