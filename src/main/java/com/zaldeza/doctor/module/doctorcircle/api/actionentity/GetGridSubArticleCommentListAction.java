/*
 * Requests the replies under one doctor article comment from
 * DoctorCircle/GetGridSubArticleCommentList. A separate string decides whether the root comment is
 * also asked for. The reply is parsed as AllCommentResponse.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.AllCommentResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridSubArticleCommentListAction extends BaseAction {
    /**
     * The flag is a String, not a boolean. It is stored as given with no check and stays null
     * until set.
     */
    private String isReturnRootComment;

    public void setIsReturnRootComment(String isReturnRootComment) {
        this.isReturnRootComment = isReturnRootComment;
    }

    public String getIsReturnRootComment() {
        return isReturnRootComment;
    }

    private String doctorArticleCommentId;//医生文章评论id

    public void setDoctorArticleCommentId(String doctorArticleCommentId) {
        this.doctorArticleCommentId = doctorArticleCommentId;
    }


    public String getDoctorArticleCommentId() {
        return doctorArticleCommentId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetGridSubArticleCommentList");
    }

    @Override
    public Type getResultType() {
        // The sub-comment actions for articles, invitations and case invitations all share
        // AllCommentResponse.
        return new TypeToken<BaseResultEntity<AllCommentResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }


}
