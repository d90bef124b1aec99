/*
 * Holds one picture entry for the certification picture grid. DoctorCertifiedAdapter reads only
 * imageUrl, which decides what is loaded and how it is scaled. The other three strings, platform,
 * OSS file name and access policy, are carried alongside it and shown by toString.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.bean;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 医生上传图片Bean
 */
public class DoctorAdapterBean implements NonProguard {

    private String TargetPlatform;
    private String AliyunOSSFileName;
    private String AliyunOSSAccessPolicy;
    private String imageUrl;
    @Override
    public String toString() {
        return "DoctorAdapterBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", TargetPlatform='" + TargetPlatform + '\'' +
                ", AliyunOSSFileName='" + AliyunOSSFileName + '\'' +
                ", AliyunOSSAccessPolicy='" + AliyunOSSAccessPolicy + '\'' +
                '}';
    }

    /**
     * The argument order differs from the field order: the image URL comes first, then file name
     * and access policy, and the target platform comes last. Swapping arguments compiles silently
     * because all four are Strings.
     */
    public DoctorAdapterBean(String imageUrl, String aliyunOSSFileName, String aliyunOSSAccessPolicy,String targetPlatform) {
        this.imageUrl = imageUrl;
        TargetPlatform = targetPlatform;
        AliyunOSSFileName = aliyunOSSFileName;
        AliyunOSSAccessPolicy = aliyunOSSAccessPolicy;

    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetPlatform() {
        return TargetPlatform;
    }

    public void setTargetPlatform(String TargetPlatform) {
        this.TargetPlatform = TargetPlatform;
    }

    public String getAliyunOSSFileName() {
        return AliyunOSSFileName;
    }

    public void setAliyunOSSFileName(String AliyunOSSFileName) {
        this.AliyunOSSFileName = AliyunOSSFileName;
    }

    public String getAliyunOSSAccessPolicy() {
        return AliyunOSSAccessPolicy;
    }

    public void setAliyunOSSAccessPolicy(String AliyunOSSAccessPolicy) {
        this.AliyunOSSAccessPolicy = AliyunOSSAccessPolicy;
    }
}
