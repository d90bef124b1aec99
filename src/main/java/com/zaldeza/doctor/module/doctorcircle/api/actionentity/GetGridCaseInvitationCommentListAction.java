/*
 * Requests the comment list of one doctor case invitation from
 * DoctorCircle/GetGridCaseInvitationCommentList. It holds only the case-invitation id.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridCaseInvitationCommentListAction extends BaseAction {
    //医生病例邀约Id
    private String doctorCaseInvitationId;

    public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
        this.doctorCaseInvitationId = doctorCaseInvitationId;
    }

    public String getDoctorCaseInvitationId() {
        return doctorCaseInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetGridCaseInvitationCommentList");
    }

    @Override
    public Type getResultType() {
        // This reuses the article comment-list response class, so Gson maps the case-invitation
        // list onto that class's fields.
        return new TypeToken<BaseResultEntity<GetGridArticleCommentListRespone>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
