/*
 * Fetches the details of one doctor invitation from DoctorCircle/GetInvitationDetail, using only
 * its id. The reply is parsed into GetInvitationDetailResponse within BaseResultEntity.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetInvitationDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetInvitationDetailAction extends BaseAction {
    private String doctorInvitationId;

    public void setDoctorInvitationId(String doctorInvitationId) {
        this.doctorInvitationId = doctorInvitationId;
    }

    public String getDoctorInvitationId() {
        return doctorInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetInvitationDetail");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument available at runtime.
        return new TypeToken<BaseResultEntity<GetInvitationDetailResponse>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
