/*
 * Describes the adverse birth history image token request chosen for "OSS_Birth_PHOTO": a
 * DoctorPatientRelationShip path through Urls.getApiUrl8, an anonymous TypeToken subclass that
 * keeps BaseResultEntity of OSSTokenResponse past erasure, and isCache false.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 不良出生史
 */
public class AddBirthImageAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientAderseBirthHistoryImageAliyunOSSToken");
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
