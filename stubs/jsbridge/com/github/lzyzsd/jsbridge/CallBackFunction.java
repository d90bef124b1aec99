package com.github.lzyzsd.jsbridge;

/** Stand-in for jsbridge's CallBackFunction: receives the answer of the other side. */
public interface CallBackFunction {
    void onCallBack(String data);
}
