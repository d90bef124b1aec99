/*
 * Describes one stored image file: its platform, OSS file name, file URL, access policy and an
 * optional download URL. It implements Serializable, and since every field is a String, instances
 * can be passed wherever Java serialization is used. The two constructors differ only in whether
 * the download URL is set.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

public class DoctorImageList implements Serializable, NonProguard {

    private String TargetPlatform;
    private String AliyunOSSFileName;
    private String AliyunOSSFileUrl;
    private String AliyunOSSAccessPolicy;
    /*文件下载路径*/
    private String AliyunOSSFileDownloadUrl;

    /**
     * Leaves AliyunOSSFileDownloadUrl null. Callers that need it must use the five-argument
     * constructor or setAliyunOSSFileDownloadUrl.
     */
    public DoctorImageList(String targetPlatform, String aliyunOSSFileName, String aliyunOSSFileUrl, String aliyunOSSAccessPolicy) {
        TargetPlatform = targetPlatform;
        AliyunOSSFileName = aliyunOSSFileName;
        AliyunOSSFileUrl = aliyunOSSFileUrl;
        AliyunOSSAccessPolicy = aliyunOSSAccessPolicy;
    }

    /**
     * Same as the four-argument form plus the download URL. The argument order is platform, file
     * name, file URL, policy, then download URL.
     */
    public DoctorImageList(String targetPlatform, String aliyunOSSFileName, String aliyunOSSFileUrl, String aliyunOSSAccessPolicy, String aliyunOSSFileDownloadUrl) {
        TargetPlatform = targetPlatform;
        AliyunOSSFileName = aliyunOSSFileName;
        AliyunOSSFileUrl = aliyunOSSFileUrl;
        AliyunOSSAccessPolicy = aliyunOSSAccessPolicy;
        AliyunOSSFileDownloadUrl = aliyunOSSFileDownloadUrl;
    }

    @Override
    public String toString() {
        // Unlike the other fields, AliyunOSSAccessPolicy is printed without quotes, so a null and
        // the text "null" look the same in this output.
        return "DoctorImageList{" +
                "TargetPlatform='" + TargetPlatform + '\'' +
                ", AliyunOSSFileName='" + AliyunOSSFileName + '\'' +
                ", AliyunOSSFileUrl='" + AliyunOSSFileUrl + '\'' +
                ", AliyunOSSAccessPolicy=" + AliyunOSSAccessPolicy +
                ", AliyunOSSFileDownloadUrl='" + AliyunOSSFileDownloadUrl + '\'' +
                '}';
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

    public String getAliyunOSSFileUrl() {
        return AliyunOSSFileUrl;
    }

    public void setAliyunOSSFileUrl(String AliyunOSSFileUrl) {
        this.AliyunOSSFileUrl = AliyunOSSFileUrl;
    }

    public String getAliyunOSSAccessPolicy() {
        return AliyunOSSAccessPolicy;
    }

    public void setAliyunOSSAccessPolicy(String AliyunOSSAccessPolicy) {
        this.AliyunOSSAccessPolicy = AliyunOSSAccessPolicy;
    }

    public String getAliyunOSSFileDownloadUrl() {
        return AliyunOSSFileDownloadUrl;
    }

    public void setAliyunOSSFileDownloadUrl(String aliyunOSSFileDownloadUrl) {
        AliyunOSSFileDownloadUrl = aliyunOSSFileDownloadUrl;
    }
}
