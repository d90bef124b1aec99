/*
 * Describes the family genetic disease history image token request chosen for "OSS_Family_PHOTO":
 * a DoctorPatientRelationShip path through Urls.getApiUrl8, an anonymous TypeToken subclass
 * keeping BaseResultEntity of OSSTokenResponse, and isCache false.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 家族疾病
 */
public class AddFamilyAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientFamilyGeneticDiseaseHistoryImageAliyunOSSToken");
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
