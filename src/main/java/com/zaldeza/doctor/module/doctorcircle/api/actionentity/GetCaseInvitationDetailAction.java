/*
 * Fetches the details of one doctor case invitation by its id from
 * DoctorCircle/GetCaseInvitationDetail. The data is parsed into GetCaseInvitationDetailResponse,
 * wrapped in BaseResultEntity.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetCaseInvitationDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetCaseInvitationDetailAction extends BaseAction {
    //医生病例邀约id
    private String doctorCaseInvitationId;

    public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
        this.doctorCaseInvitationId = doctorCaseInvitationId;
    }

    public String getDoctorCaseInvitationId() {
        return doctorCaseInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetCaseInvitationDetail");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass records
        // BaseResultEntity<GetCaseInvitationDetailResponse> with its argument, which erasure would
        // remove.
        return new TypeToken<BaseResultEntity<GetCaseInvitationDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
