package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent TBS's WebViewClient. By default a link is left to the web view to load.
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
