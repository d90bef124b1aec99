/*
 * Describes a request that adds a comment to a doctor case invitation. Three string fields hold
 * the invitation id, the id of the comment being answered and the text. It targets
 * DoctorCircle/CommentCaseInvitation and reads the reply as BaseResultEntity<Object>.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CommentCaseInvitationAction extends BaseAction {
    //医生病例邀约id
    private String doctorCaseInvitationId;
    private String beRepliedToDoctorCaseInvitationCommentId;//被回复的医生病例邀约评论id
    /**
     * Holds the text of the comment; the class stores it as given, with no length or emptiness
     * check.
     */
    private String commentContentBody;

    public String getDoctorCaseInvitationId() {
        return doctorCaseInvitationId;
    }

    public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
        this.doctorCaseInvitationId = doctorCaseInvitationId;
    }

    public String getBeRepliedToDoctorCaseInvitationCommentId() {
        return beRepliedToDoctorCaseInvitationCommentId;
    }

    public void setBeRepliedToDoctorCaseInvitationCommentId(String beRepliedToDoctorCaseInvitationCommentId) {
        this.beRepliedToDoctorCaseInvitationCommentId = beRepliedToDoctorCaseInvitationCommentId;
    }

    public String getCommentContentBody() {
        return commentContentBody;
    }

    public void setCommentContentBody(String commentContentBody) {
        this.commentContentBody = commentContentBody;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/CommentCaseInvitation");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass preserves BaseResultEntity<Object> as a full generic
        // type.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
