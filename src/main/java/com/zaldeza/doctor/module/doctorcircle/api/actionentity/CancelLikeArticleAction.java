/*
 * Describes a request that withdraws a like from a doctor article. It holds only the article id,
 * resolves the DoctorCircle/CancelLikeArticle path through Urls.getApiUrl8, and parses the reply
 * into a BaseResultEntity whose payload is a plain Object.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CancelLikeArticleAction extends BaseAction {
    private String doctorArticleId;

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getDoctorArticleId() {
        return doctorArticleId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/CancelLikeArticle");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would lose to erasure.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
