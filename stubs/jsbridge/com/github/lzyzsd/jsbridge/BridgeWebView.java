package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for jsbridge's BridgeWebView: Java and the page call each other's named handlers. Each
 * loaded page gets window.WebViewJavascriptBridge (registerHandler, callHandler), which talks to
 * Java through a JavascriptInterface; calls made before the page has loaded wait for it.
 */
public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(a,f){h[a]=f},"
            + "callHandler:function(a,d,f){var i='js_'+(++n);if(f)c[i]=f;AndroidBridge.send(a,d==null?null:''+d,i)},"
            + "_fromJava:function(a,d,i){var f=h[a];if(f)f(d,function(r){AndroidBridge.respond(i,r==null?null:''+r)})},"
            + "_respond:function(i,d){var f=c[i];delete c[i];if(f)f(d)}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'))})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private final List<String> mPending = new ArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mLoaded;
    private int mCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "AndroidBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mLoaded = true;
                loadUrl("javascript:" + BRIDGE_JS);
                for (String script : mPending) {
                    loadUrl("javascript:" + script);
                }
                mPending.clear();
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java_" + (++mCallbackId);
        if (callBack != null) {
            mCallbacks.put(id, callBack);
        }
        String script = "WebViewJavascriptBridge._fromJava(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ");";
        if (mLoaded) {
            loadUrl("javascript:" + script);
        } else {
            mPending.add(script);
        }
    }

    private class Bridge {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String id) {
            mMain.post(() -> {
                BridgeHandler handler = mHandlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, response -> loadUrl("javascript:WebViewJavascriptBridge._respond("
                            + JSONObject.quote(id) + "," + JSONObject.quote(response) + ");"));
                }
            });
        }

        @JavascriptInterface
        public void respond(final String id, final String data) {
            mMain.post(() -> {
                CallBackFunction callBack = mCallbacks.remove(id);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
