/*
 * Requests the comment list of one doctor invitation from
 * DoctorCircle/GetGridInvitationCommentList, keyed by the invitation id. The reply is parsed as
 * GetGridArticleCommentListRespone.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridInvitationCommentListAction extends BaseAction {
    private String doctorInvitationId;

    public void setDoctorInvitationId(String doctorInvitationId) {
        this.doctorInvitationId = doctorInvitationId;
    }

    public String getDoctorInvitationId() {
        return doctorInvitationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetGridInvitationCommentList");
    }

    @Override
    public Type getResultType() {
        // This shares the article comment-list response type, so that class must fit invitation
        // comment lists too.
        return new TypeToken<BaseResultEntity<GetGridArticleCommentListRespone>>() {
        }.getType();
    }
    @Override
    public boolean isCache() {
        return false;
    }
}
