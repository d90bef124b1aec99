/*
 * Voice variant of Message, adding a local path, a downUrl, an int duration, a msgBody string, a
 * consult order id, an upload flag and several media strings, all plain fields behind accessors.
 * It keeps the implicit no-argument constructor, so a new instance has null strings, false and 0
 * until its setters fill them.
 */
package com.zaldeza.doctor.module.chat.bean.msgtype;

import com.zaldeza.doctor.module.chat.bean.Message;

public class VoiceMsgBody extends Message {
    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    private String downUrl;

    public boolean isUpload_ossAli() {
        return upload_ossAli;
    }

    public void setUpload_ossAli(boolean upload_ossAli) {
        this.upload_ossAli = upload_ossAli;
    }

    private String consultOrderId;
    private String msgBody;
    /**
     * False by default; it is a separate field from the one of the same name in ImageMsgBody.
     */
    private boolean upload_ossAli;
    private String mediaTargetPlatform;
    /**
     * This field is mdiaAliyunOSSAccessPolicy here but mediaAliyunOSSAccessPolicy in ImageMsgBody,
     * so Gson stores the two under different keys, and code reading both kinds must use each
     * class's own accessor.
     */
    private String mdiaAliyunOSSAccessPolicy;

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

    public String getMediaTargetPlatform() {
        return mediaTargetPlatform;
    }

    public void setMediaTargetPlatform(String mediaTargetPlatform) {
        this.mediaTargetPlatform = mediaTargetPlatform;
    }

    public String getMdiaAliyunOSSAccessPolicy() {
        return mdiaAliyunOSSAccessPolicy;
    }

    public void setMdiaAliyunOSSAccessPolicy(String mdiaAliyunOSSAccessPolicy) {
        this.mdiaAliyunOSSAccessPolicy = mdiaAliyunOSSAccessPolicy;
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

    private String mediaAliyunOSSFileName;
    private String mediaAliyunOSSFileUrl;
    /**
     * Kept as a String and independent of the int duration field; setting one never updates the
     * other, so callers must fill both if both are read.
     */
    private String mediaDurationSeconds;

    /**
     * Local path, kept separate from downUrl; nothing here derives one from the other.
     */
    private String path;

    @Override
    public String toString() {
        // Starts with duration and lists only this class's fields, leaving out the inherited uuid,
        // times, ids and icons.
        return "VoiceMsgBody{" +
                "duration=" + duration +
                ", path='" + path + '\'' +
                ", downUrl='" + downUrl + '\'' +
                ", consultOrderId='" + consultOrderId + '\'' +
                ", msgBody='" + msgBody + '\'' +
                ", upload_ossAli=" + upload_ossAli +
                ", mediaTargetPlatform='" + mediaTargetPlatform + '\'' +
                ", mdiaAliyunOSSAccessPolicy='" + mdiaAliyunOSSAccessPolicy + '\'' +
                ", mediaAliyunOSSFileName='" + mediaAliyunOSSFileName + '\'' +
                ", mediaAliyunOSSFileUrl='" + mediaAliyunOSSFileUrl + '\'' +
                ", mediaDurationSeconds='" + mediaDurationSeconds + '\'' +
                '}';
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * A plain int with no range check, 0 until set.
     */
    private int duration;
}
