package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/** Stand-in for the obfuscated name of SmartRefreshLayout's DensityUtil. */
public class b extends DensityUtil {

    public static int a(float dpValue) {
        return dp2px(dpValue);
    }

    public int b(float dpValue) {
        return dip2px(dpValue);
    }
}
