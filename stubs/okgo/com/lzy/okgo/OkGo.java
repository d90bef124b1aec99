package com.lzy.okgo;

import com.lzy.okgo.request.BaseRequest;

/** Stand-in for OkGo: GET requests run with OkHttp. a(url) is the obfuscated name of get(url). */
public class OkGo {

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }

    public static BaseRequest a(String url) {
        return get(url);
    }
}
