package com.zaldeza.doctor.module.login.bean;

/**
 * 微信授权回调（WXEntryActivity 通过 EventBus 发出），带授权码。
 */
public class WechatMsg {
    private String code;

    public WechatMsg(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
