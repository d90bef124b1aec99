/*
 * Describes a request that posts a comment on a doctor article. It holds three plain strings with
 * no validation, resolves DoctorCircle/CommentArticle through Urls.getApiUrl8, and parses the
 * reply as BaseResultEntity<Object>. Each field stays null until its setter is called.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CommentArticleAction extends BaseAction {
    private String doctorArticleId;//医生文章id
    private String beRepliedToDoctorArticleCommentId;//被回复的医生文章评论id
    private String commentContentBody;//评论内容

    public String getDoctorArticleId() {
        return doctorArticleId;
    }

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getBeRepliedToDoctorArticleCommentId() {
        return beRepliedToDoctorArticleCommentId;
    }

    public void setBeRepliedToDoctorArticleCommentId(String beRepliedToDoctorArticleCommentId) {
        this.beRepliedToDoctorArticleCommentId = beRepliedToDoctorArticleCommentId;
    }

    public String getCommentContentBody() {
        return commentContentBody;
    }

    public void setCommentContentBody(String commentContentBody) {
        this.commentContentBody = commentContentBody;
    }



    @Override
    public String getActionApi() {
        // The path is rebuilt through Urls.getApiUrl8 on every call rather than stored in a field.
        return Urls.getApiUrl8("DoctorCircle/CommentArticle");
    }

    @Override
    public Type getResultType() {
        // TypeToken keeps the Object type argument of BaseResultEntity, which erasure would
        // otherwise drop.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
