/*
 * Links a LocalMedia item from the picture library to the OSS file name and URL it belongs to,
 * optionally with platform and access policy. Unlike DoctorImageList, it is not Serializable, so
 * it cannot be passed through Java serialization as is.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.bean;

import com.luck.picture.lib.entity.LocalMedia;
import com.zaldeza.doctor.net.NonProguard;

public class ImageListParams implements NonProguard {
    private LocalMedia localMedia;
    private String TargetPlatform;
    private String AliyunOSSFileName;
    private String AliyunOSSFileUrl;
    private String AliyunOSSAccessPolicy;

    /**
     * This short form takes name, URL and media in that order. It leaves TargetPlatform and
     * AliyunOSSAccessPolicy null until their setters are called.
     */
    public ImageListParams(String aliyunOSSFileName, String aliyunOSSFileUrl, LocalMedia localMedia) {
        AliyunOSSFileName = aliyunOSSFileName;
        AliyunOSSFileUrl = aliyunOSSFileUrl;
        this.localMedia = localMedia;
    }

    /**
     * The first three arguments match the short constructor. Platform and access policy come last,
     * in that order.
     */
    public ImageListParams(String aliyunOSSFileName, String aliyunOSSFileUrl, LocalMedia localMedia, String targetPlatform, String aliyunOSSAccessPolicy) {
        AliyunOSSFileName = aliyunOSSFileName;
        AliyunOSSFileUrl = aliyunOSSFileUrl;
        this.localMedia = localMedia;
        TargetPlatform = targetPlatform;
        AliyunOSSAccessPolicy = aliyunOSSAccessPolicy;
    }

    public void setAliyunOSSAccessPolicy(String aliyunOSSAccessPolicy) {
        AliyunOSSAccessPolicy = aliyunOSSAccessPolicy;
    }

    public String getAliyunOSSAccessPolicy() {
        return AliyunOSSAccessPolicy;
    }

    public String getTargetPlatform() {
        return TargetPlatform;
    }

    public void setTargetPlatform(String targetPlatform) {
        TargetPlatform = targetPlatform;
    }

    public String getAliyunOSSFileName() {
        return AliyunOSSFileName;
    }

    public void setAliyunOSSFileName(String AliyunOSSFileName) {
        this.AliyunOSSFileName = AliyunOSSFileName;
    }

    public String getAliyunOSSFileUrl() {
        return AliyunOSSFileUrl;
    }

    public void setAliyunOSSFileUrl(String AliyunOSSFileUrl) {
        this.AliyunOSSFileUrl = AliyunOSSFileUrl;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
