package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK. The older Application starts it, but no Mob service (share, SMS) is used
 * by the app, so there is nothing to set up.
 */
public class MobSDK {

    public static void init(Context context) {
    }
}
