/*
 * Describes the invitation image token request chosen by OSSTokenApi for "OSS_Invitation": a
 * DoctorCircle path through Urls.getApiUrl8, a type token for BaseResultEntity wrapping
 * OSSTokenResponse, and false from isCache.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class AddInvitationImageAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetDoctorInvitationImageAliyunOSSToken");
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
