/*
 * Send states of a chat entry, each with a fixed int id that MsgSendStatusConvert stores.
 */
package com.zaldeza.doctor.module.chat.bean.commondata;

/**
 * 0 初始化,1 发送中,2 发送失败,3 发送成功
 */

public enum MsgSendStatus {
    /**
     * 初始化状态
     */
    DEFAULT(0),

    /**
     * 发送中
     */
    SENDING(1),
    /**
     * 发送失败
     */
    FAILED(2),
    /**
     * 发送成功
     */
    SENT(3);

    MsgSendStatus(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Output shows just the id, so SENT prints as MsgSendStatus{id=3}.
        return "MsgSendStatus{" +
                "id=" + id +
                '}';
    }

    public final int id;
}
