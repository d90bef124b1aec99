// Stand-in for Fresco: the real one loads native code (SoLoader), which cannot run here.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean hasBeenInitialized() {
        return context != null;
    }
}
