/*
 * Builds a like request for one invitation, keyed by doctorInvitationId and sent to
 * DoctorCircle/LikeInvitation. Its reply type is BaseResultEntity with an Object payload, and
 * isCache always answers false.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class LikeInvitationAction extends BaseAction {
    private String doctorInvitationId;

    public void setDoctorInvitationId(String doctorInvitationId) {
        this.doctorInvitationId = doctorInvitationId;
    }

    public String getDoctorInvitationId() {
        return doctorInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/LikeInvitation");
    }

    @Override
    public Type getResultType() {
        // Built through an anonymous TypeToken subclass so the BaseResultEntity<Object> parameter
        // survives erasure.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
