/*
 * Base body of a chat message, holding a uuid, sent and revice timestamps, sender and target ids
 * and two icon strings, each read and written through plain accessors. Subclasses add a payload
 * for each message kind. MessageConvert stores an instance as Gson JSON, so the field names also
 * serve as the stored keys.
 */
package com.zaldeza.doctor.module.chat.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

/**
 * Java serialization of a subclass also writes the fields it adds, so those fields must be
 * serializable themselves.
 */
public class Message implements NonProguard, Serializable {

    private String uuid;

    /**
     * Both times are plain longs that stay 0 until their setters run; nothing here orders or
     * checks them.
     */
    private long sentTime;

    private long reviceTime;

    private String senderId;

    private String targetId;

    /**
     * Gson writes these under the keys sender_icon and receiver_icon, so renaming a field changes
     * the stored JSON, and rows saved earlier would read back null here.
     */
    private String sender_icon;
    private String receiver_icon;

    public String getSender_icon() {
        return sender_icon;
    }

    public void setSender_icon(String sender_icon) {
        this.sender_icon = sender_icon;
    }

    public String getReceiver_icon() {
        return receiver_icon;
    }

    public void setReceiver_icon(String receiver_icon) {
        this.receiver_icon = receiver_icon;
    }

    public long getReviceTime() {
        return reviceTime;
    }

    public void setReviceTime(long reviceTime) {
        this.reviceTime = reviceTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "Message{" +
                "uuid='" + uuid + '\'' +
                ", sentTime=" + sentTime +
                ", reviceTime=" + reviceTime +
                ", senderId='" + senderId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", sender_icon='" + sender_icon + '\'' +
                ", receiver_icon='" + receiver_icon + '\'' +
                '}';
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }


}
