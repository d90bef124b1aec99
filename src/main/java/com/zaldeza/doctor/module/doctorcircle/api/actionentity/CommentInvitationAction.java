/*
 * Describes a request that comments on a doctor invitation. It mirrors the article and
 * case-invitation comment actions field for field and posts to DoctorCircle/CommentInvitation. It
 * expects BaseResultEntity<Object> back.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CommentInvitationAction extends BaseAction {
    private String doctorInvitationId;
    /**
     * Holds the id of the invitation comment being answered, matching the reply-target fields of
     * the other two comment actions.
     */
    private String beRepliedToDoctorInvitationCommentId;
    private String commentContentBody;

    public String getDoctorInvitationId() {
        return doctorInvitationId;
    }

    public void setDoctorInvitationId(String doctorInvitationId) {
        this.doctorInvitationId = doctorInvitationId;
    }

    public String getBeRepliedToDoctorInvitationCommentId() {
        return beRepliedToDoctorInvitationCommentId;
    }

    public void setBeRepliedToDoctorInvitationCommentId(String beRepliedToDoctorInvitationCommentId) {
        this.beRepliedToDoctorInvitationCommentId = beRepliedToDoctorInvitationCommentId;
    }

    public String getCommentContentBody() {
        return commentContentBody;
    }

    public void setCommentContentBody(String commentContentBody) {
        this.commentContentBody = commentContentBody;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/CommentInvitation");

    }

    @Override
    public Type getResultType() {
        // TypeToken is used so the type argument of BaseResultEntity is still known at runtime.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
