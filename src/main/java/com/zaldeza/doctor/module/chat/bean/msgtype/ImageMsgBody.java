/*
 * Image variant of Message, adding a thumb path set at construction, an image url, a compress
 * flag, height and widht, a consult order id, an upload flag and four media strings, all plain
 * fields behind accessors. None of these are shared with VoiceMsgBody, which declares its own
 * similarly named fields, so code handling both kinds must call each class's own accessors.
 */
package com.zaldeza.doctor.module.chat.bean.msgtype;

import com.zaldeza.doctor.module.chat.bean.Message;

/**
 * The only constructor needs a thumb path, and null is accepted because it is not checked.
 */
public class ImageMsgBody extends Message {

    private String thumbPath;

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public boolean isUpload_ossAli() {
        return upload_ossAli;
    }

    public void setUpload_ossAli(boolean upload_ossAli) {
        this.upload_ossAli = upload_ossAli;
    }

    public String getMediaTargetPlatform() {
        return mediaTargetPlatform;
    }

    public void setMediaTargetPlatform(String mediaTargetPlatform) {
        this.mediaTargetPlatform = mediaTargetPlatform;
    }

    public String getMediaAliyunOSSAccessPolicy() {
        return mediaAliyunOSSAccessPolicy;
    }

    public void setMediaAliyunOSSAccessPolicy(String mediaAliyunOSSAccessPolicy) {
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

    public ImageMsgBody(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    private String imageUrl;

    /**
     * Stays false, as upload_ossAli does, until its setter runs.
     */
    private boolean compress;

    /**
     * Height and widht start at 0 and are stored as given; nothing here checks their sign or
     * ratio.
     */
    private int height;

    /**
     * Gson keys follow the field names as spelled, so this value is stored under widht and its
     * accessors are getWidht and setWidht.
     */
    private int widht;

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidht() {
        return widht;
    }

    public void setWidht(int widht) {
        this.widht = widht;
    }

    private String consultOrderId;
    private boolean upload_ossAli;

    @Override
    public String toString() {
        // Lists only this subclass's fields; the inherited uuid, times, ids and icons do not
        // appear.
        return "ImageMsgBody{" +
                "thumbPath='" + thumbPath + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", compress=" + compress +
                ", height=" + height +
                ", widht=" + widht +
                ", consultOrderId='" + consultOrderId + '\'' +
                ", upload_ossAli=" + upload_ossAli +
                ", mediaTargetPlatform='" + mediaTargetPlatform + '\'' +
                ", mediaAliyunOSSAccessPolicy='" + mediaAliyunOSSAccessPolicy + '\'' +
                ", mediaAliyunOSSFileName='" + mediaAliyunOSSFileName + '\'' +
                ", mediaAliyunOSSFileUrl='" + mediaAliyunOSSFileUrl + '\'' +
                '}';
    }

    /**
     * These four media strings stay null until set and are only stored and printed by this class.
     */
    private String mediaTargetPlatform;
    private String mediaAliyunOSSAccessPolicy;

    private String mediaAliyunOSSFileName;
    private String mediaAliyunOSSFileUrl;

}
