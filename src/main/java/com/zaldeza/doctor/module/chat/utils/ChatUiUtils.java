/*
 * Static pixel helpers used by ChatHelper: converting dip to pixels, and finding the height of an
 * on-screen navigation button bar as the real display height minus the height available to the
 * activity.
 */
package com.zaldeza.doctor.module.chat.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public class ChatUiUtils {

    public static int dip2Px(Activity activity, int dip) {
        final float SCALE = activity.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 270 dip at density 2.75 gives
        // 742.5 + 0.5 = 743.
        return (int) (dip * SCALE + 0.5f);
    }

    /**
     * getRealMetrics needs API level 17, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics activityDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(activityDisplayMetrics);
        int activityHeight = activityDisplayMetrics.heightPixels;

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;

        if (realHeight > activityHeight) {
            return realHeight - activityHeight;
        } else {
            return 0;
        }
    }
}
