/*
 * Carries the file name, address, access policy and target platform of an uploaded image to the
 * UpdateDoctorHeadImage endpoint. MyInfoActivity fills the four fields after an OSS upload
 * succeeds, taking them from the upload callback and from the cached token response, and then
 * posts it. The reply is read as BaseResultEntity<Object>, so no typed payload comes back.
 */
package com.zaldeza.doctor.module.mine.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 上传头像
 */

public class UpdateDoctorHeadImage extends BaseAction {
    // 目标平台
    private String targetPlatform;
    // 阿里OSS文件名
    private String aliyunOSSFileName;
    // 阿里OSS文件路径
    private String aliyunOSSFileUrl;
    // 阿里OSS文件访问权限
    private String aliyunOSSAccessPolicy;

    /**
     * MyInfoActivity logs this string before posting. Null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "UpdateDoctorHeadImage{" +
                "targetPlatform='" + targetPlatform + '\'' +
                ", aliyunOSSFileName='" + aliyunOSSFileName + '\'' +
                ", aliyunOSSFileUrl='" + aliyunOSSFileUrl + '\'' +
                ", aliyunOSSAccessPolicy='" + aliyunOSSAccessPolicy + '\'' +
                '}';
    }

    public String getTargetPlatform() {
        return targetPlatform;
    }

    /**
     * MyInfoActivity sets this from the cached OSS token response, not from the upload result.
     */
    public void setTargetPlatform(String targetPlatform) {
        this.targetPlatform = targetPlatform;
    }

    public String getAliyunOSSFileName() {
        return aliyunOSSFileName;
    }

    public void setAliyunOSSFileName(String aliyunOSSFileName) {
        this.aliyunOSSFileName = aliyunOSSFileName;
    }

    public String getAliyunOSSFileUrl() {
        return aliyunOSSFileUrl;
    }

    public void setAliyunOSSFileUrl(String aliyunOSSFileUrl) {
        this.aliyunOSSFileUrl = aliyunOSSFileUrl;
    }

    public String getAliyunOSSAccessPolicy() {
        return aliyunOSSAccessPolicy;
    }

    public void setAliyunOSSAccessPolicy(String aliyunOSSAccessPolicy) {
        this.aliyunOSSAccessPolicy = aliyunOSSAccessPolicy;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/UpdateDoctorHeadImage");
    }

    @Override
    public Type getResultType() {
        // Using Object as the type argument leaves the payload of the body untyped. The caller
        // here only uses the message.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
