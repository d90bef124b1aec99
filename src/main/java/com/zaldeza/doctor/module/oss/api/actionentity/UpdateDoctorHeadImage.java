/*
 * Describes the doctor head-image token request chosen by OSSTokenApi for "OSS_MINE_INFO": a
 * Doctor path through Urls.getApiUrl8, an anonymous TypeToken subclass keeping BaseResultEntity of
 * OSSTokenResponse, and isCache false.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取医生头像上传的OSSToken
 */
public class UpdateDoctorHeadImage extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/GetDoctorHeadImageAliyunOSSToken");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OSSTokenResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
