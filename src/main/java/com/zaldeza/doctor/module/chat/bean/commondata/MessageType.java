/*
 * Message kinds, each with a fixed int id that MessageTypeConverter stores and matches on.
 */
package com.zaldeza.doctor.module.chat.bean.commondata;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 0(文本),1(图片),2(语音),3(图文)
 */
public enum MessageType implements NonProguard {
    /**
     * 0文本消息
     */
    TXT(0),
    /**
     * 1图片
     */
    IMAGE(1),
    /**
     * 2语音
     */
    VOICE(2),
    /**
     * 3图文信息
     */
    IMAGETXT(3);

    @Override
    public String toString() {
        // Prints only the id, so IMAGE gives MessageType{id=1}, not the constant's name.
        return "MessageType{" +
                "id=" + id +
                '}';
    }

    MessageType(int id) {
        this.id = id;
    }

    public final int id;
}
