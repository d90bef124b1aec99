/*
 * Builds a like request for one case invitation. The caller sets doctorCaseInvitationId, and the
 * action names the DoctorCircle/LikeCaseInvitation address and a BaseResultEntity result whose
 * payload stays an untyped Object.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class LikeCaseInvitationAction extends BaseAction {
    /**
     * Null until the setter runs, and nothing here checks that it was set before the action is
     * used.
     */
    private String doctorCaseInvitationId;

    public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
        this.doctorCaseInvitationId = doctorCaseInvitationId;
    }

    public String getDoctorCaseInvitationId() {
        return doctorCaseInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/LikeCaseInvitation");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
