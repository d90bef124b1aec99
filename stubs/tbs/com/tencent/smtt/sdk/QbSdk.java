package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for Tencent TBS's QbSdk. The X5 core is not available here, so init reports the core
 * step done and the X5 view as not loaded: the app's web views run on the system WebView.
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    /** The stand-in WebView always wraps the system WebView, so there is nothing to switch. */
    public static void forceSysWebView() {
    }
}
