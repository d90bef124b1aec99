package com.scwang.smartrefresh.layout;

/**
 * Stand-in for SmartRefreshLayout's library R. The footer attributes are declared in the app's
 * res/values/attrs.xml, so aapt numbers them in the app's R; this class hands on that array.
 */
public final class R {
    public static final class styleable {
        public static final int[] ClassicsFooter = com.zaldeza.doctor.R.styleable.ClassicsFooter;
    }
}
