/*
 * Requests the comment list of one doctor article from DoctorCircle/GetGridArticleCommentList,
 * using only the article id. The reply is parsed as GetGridArticleCommentListRespone.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetGridArticleCommentListRespone;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridArticleCommentListAction extends BaseAction {
    private String doctorArticleId; //医生文章id

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getDoctorArticleId() {
        return doctorArticleId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetGridArticleCommentList");
    }

    @Override
    public Type getResultType() {
        // The article, invitation and case-invitation comment-list actions all parse into this
        // same GetGridArticleCommentListRespone type.
        return new TypeToken<BaseResultEntity<GetGridArticleCommentListRespone>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
