package com.lzy.okgo;

import com.lzy.okgo.request.BaseRequest;

/** Stand-in for OkGo: GET requests run with OkHttp. */
public class OkGo {

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }
}
