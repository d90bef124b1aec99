/*
 * Describes a request that removes a like from a doctor case invitation, identified by its id. It
 * targets DoctorCircle/CancelLikeCaseInvitation, and the reply's payload is left as a plain Object
 * inside BaseResultEntity.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CancelLikeCaseInvitationAction extends BaseAction {
    private String doctorCaseInvitationId;

    public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
        this.doctorCaseInvitationId = doctorCaseInvitationId;
    }

    public String getDoctorCaseInvitationId() {
        return doctorCaseInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/CancelLikeCaseInvitation");
    }

    @Override
    public Type getResultType() {
        // The TypeToken captures BaseResultEntity<Object> with its type argument intact, for Gson
        // to parse into.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
