package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for Baidu map's SDKInitializer: a MapView may only be created after initialize. */
public class SDKInitializer {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
