/*
 * One chat entry, made of a layout id, a Message body, its MessageType and MsgSendStatus, a Long
 * id and its own uuId string. The three-argument constructor builds a new entry with a random uuId
 * and a null id. The six-argument constructor sets every field exactly as given. The empty
 * constructor leaves every field at its default, which for msgSendStatus is SENDING.
 */
package com.zaldeza.doctor.module.chat.bean.commondata;

import com.zaldeza.doctor.module.chat.bean.Message;
import com.zaldeza.doctor.net.NonProguard;

import java.util.UUID;

public class ChatData implements NonProguard {
    /**
     * Java端使用Long，c端使用Int
     */
    private Long id;

    /**
     * 布局ID
     */
    private int layoutId;

    /**
     * 消息body
     */
    private Message message;

    private MessageType messageType;

    /**
     * The no-argument and three-argument constructors keep this SENDING default; the six-argument
     * constructor overwrites it, even with null.
     */
    private MsgSendStatus msgSendStatus = MsgSendStatus.SENDING;

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    /**
     * Separate from the uuid inside Message; no constructor copies one into the other.
     */
    private String uuId;

    public MsgSendStatus getMsgSendStatus() {
        return msgSendStatus;
    }

    public void setMsgSendStatus(MsgSendStatus msgSendStatus) {
        this.msgSendStatus = msgSendStatus;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
    @Override
    public String toString() {
        return "ChatData{" +
                "id=" + id +
                ", layoutId=" + layoutId +
                ", message=" + message +
                ", messageType=" + messageType +
                ", msgSendStatus=" + msgSendStatus +
                ", uuId='" + uuId + '\'' +
                '}';
    }

    /**
     * Sets every field as passed, including a null status or uuId; no UUID is generated here.
     */
    public ChatData(Long id, int layoutId, Message message, MessageType messageType,
            MsgSendStatus msgSendStatus, String uuId) {
        this.id = id;
        this.layoutId = layoutId;
        this.message = message;
        this.messageType = messageType;
        this.msgSendStatus = msgSendStatus;
        this.uuId = uuId;
    }

    public ChatData() {
    }

    /**
     * 调用该构造方法自动实现自增长
     */
    public ChatData(int viewLayoutId, Message message, MessageType type) {
        this.layoutId = viewLayoutId;
        this.message = message;
        this.messageType = type;
        // String concatenation turns the random UUID into its 36-character hyphenated text form;
        // id is not set and stays null.
        uuId = UUID.randomUUID() + "";
    }


    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
