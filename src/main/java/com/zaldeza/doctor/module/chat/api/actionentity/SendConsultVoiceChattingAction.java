/*
 * Describes a request that sends a voice message into the chat of a consult order. It carries the
 * same id, timestamp, order id, body and Aliyun OSS media fields as the image send, plus a
 * duration in seconds. Urls.getApiUrl8 builds the endpoint from Consult/SendConsultVoiceChatting.
 * The reply is read as the GetConsultChattingListResponse wrapper that the chat list request also
 * uses.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SendConsultVoiceChattingAction extends BaseAction {

    private String id;
    private String lastMaxCreateTimestamp;
    private String mediaTargetPlatform;
    private String mediaAliyunOSSAccessPolicy;
    private String mediaAliyunOSSFileName;
    private String mediaAliyunOSSFileUrl;
    /**
     * The duration is held as a String, so a caller with a numeric length must turn it into text,
     * for example 12 becomes "12".
     */
    private String mediaDurationSeconds;
    private String consultOrderId;
    private String msgBody;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastMaxCreateTimestamp() {
        return lastMaxCreateTimestamp;
    }

    public void setLastMaxCreateTimestamp(String lastMaxCreateTimestamp) {
        this.lastMaxCreateTimestamp = lastMaxCreateTimestamp;
    }

    public String getMediaTargetPlatform() {
        return mediaTargetPlatform;
    }

    public void setMediaTargetPlatform(String mediaTargetPlatform) {
        this.mediaTargetPlatform = mediaTargetPlatform;
    }

    /**
     * The accessors for mediaAliyunOSSAccessPolicy are named getMdiaAliyunOSSAccessPolicy and
     * setMdiaAliyunOSSAccessPolicy, while the field keeps the media prefix. Callers must use these
     * exact method names.
     */
    public String getMdiaAliyunOSSAccessPolicy() {
        return mediaAliyunOSSAccessPolicy;
    }

    public void setMdiaAliyunOSSAccessPolicy(String mediaAliyunOSSAccessPolicy) {
        this.mediaAliyunOSSAccessPolicy = mediaAliyunOSSAccessPolicy;
    }

    public String getMediaAliyunOSSFileName() {
        return mediaAliyunOSSFileName;
    }

    public void setMediaAliyunOSSFileName(String mediaAliyunOSSFileName) {
        this.mediaAliyunOSSFileName = mediaAliyunOSSFileName;
    }

    public String getMediaAliyunOSSFileUrl() {
        return mediaAliyunOSSFileUrl;
    }

    public void setMediaAliyunOSSFileUrl(String mediaAliyunOSSFileUrl) {
        this.mediaAliyunOSSFileUrl = mediaAliyunOSSFileUrl;
    }

    public String getMediaDurationSeconds() {
        return mediaDurationSeconds;
    }

    public void setMediaDurationSeconds(String mediaDurationSeconds) {
        this.mediaDurationSeconds = mediaDurationSeconds;
    }

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/SendConsultVoiceChatting");
    }

    @Override
    public Type getResultType() {
        // The chat list response type is reused here, so the reply to a voice send deserializes
        // like a list fetch.
        Type type = new TypeToken<BaseResultEntity<GetConsultChattingListResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
