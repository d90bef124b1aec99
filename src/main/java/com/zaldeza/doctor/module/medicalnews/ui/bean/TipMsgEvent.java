package com.zaldeza.doctor.module.medicalnews.ui.bean;

/**
 * EventBus 事件：刷新后在标签栏下方弹出的提示文字
 */
public class TipMsgEvent {
    private String msg;

    public TipMsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
