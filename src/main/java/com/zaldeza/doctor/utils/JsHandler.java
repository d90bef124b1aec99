package com.zaldeza.doctor.utils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 网页调用的 Java 方法，创建时即以 name 注册到 webView
 */
public abstract class JsHandler implements BridgeHandler {

    public JsHandler(String name, BridgeWebView webView) {
        webView.registerHandler(name, this);
    }
}
