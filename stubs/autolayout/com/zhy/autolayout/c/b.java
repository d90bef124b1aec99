package com.zhy.autolayout.c;

import android.view.View;

/** Stand-in for AutoLayout's AutoUtils (obfuscated name). */
public class b {

    /**
     * autoSize: scales a view's px sizes to the design screen. With no design screen declared
     * (see AutoLayoutActivity) the sizes already fit and the view is left as it is.
     */
    public static void a(View view) {
    }
}
