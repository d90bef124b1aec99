package com.zhy.autolayout.utils;

import android.view.View;

/** Stand-in for AutoLayout's AutoUtils. */
public class AutoUtils {

    /**
     * Scales a view's px sizes to the design screen. With no design screen declared (see
     * AutoLayoutActivity) the sizes already fit and the view is left as it is.
     */
    public static void autoSize(View view) {
    }
}
