/*
 * Describes the doctor change confirmation image token request chosen for "OSS_DOCTOR_PHOTO". Like
 * OSSTokenAction, it builds its DoctorChangeConfirm path through Urls.getAbsoluteApiUrlV3, asks
 * for BaseResultEntity of OSSTokenResponse, and returns false from isCache.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 医生变更确认图片的OSSToken
 * */
public class OssDoctorPhotoAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("DoctorChangeConfirm/GetDoctorChangeConfirmImageAliyunOSSToken");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OSSTokenResponse>>(){}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
