/*
 * Requests the replies under one case-invitation comment from
 * DoctorCircle/GetGridSubCaseInvitationCommentList. It carries the comment id and a string flag
 * about the root comment. The reply is parsed into AllCommentResponse.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.AllCommentResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridSubCaseInvitationCommentListAction extends BaseAction {
    /**
     * Kept as a String like its counterparts in the other sub-comment actions. Any text, or null,
     * is stored unchanged.
     */
    private String isReturnRootComment;

    public void setIsReturnRootComment(String isReturnRootComment) {
        this.isReturnRootComment = isReturnRootComment;
    }

    public String getIsReturnRootComment() {
        return isReturnRootComment;
    }

    private String doctorCaseInvitationCommentId;//医生病例邀约评论id

    public void setDoctorCaseInvitationCommentId(String doctorCaseInvitationCommentId) {
        this.doctorCaseInvitationCommentId = doctorCaseInvitationCommentId;
    }


    public String getDoctorCaseInvitationCommentId() {
        return doctorCaseInvitationCommentId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetGridSubCaseInvitationCommentList");
    }

    @Override
    public Type getResultType() {
        // The TypeToken subclass keeps BaseResultEntity<AllCommentResponse> fully typed for Gson.
        return new TypeToken<BaseResultEntity<AllCommentResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
