/*
 * Loads a doctor article through the same endpoint as GetArticleDetailAction, and like it is never
 * cacheable. The target type is GetArticleDetailRsponse instead of GetArticleDetailResponseV2.
 * Callers pick between the two classes by which response model they read.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetArticleDetailRsponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * Sends the GetArticleDetail path with a doctorArticleId field and parses the result as
 * GetArticleDetailRsponse.
 */
public class GetPostDetailAction extends BaseAction {
    private String doctorArticleId;

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getDoctorArticleId() {
        return doctorArticleId;
    }

    @Override
    public String getActionApi() {
        // Both article-detail actions build this same path, so changing the endpoint here leaves
        // GetArticleDetailAction unchanged.
        return Urls.getApiUrl8("DoctorCircle/GetArticleDetail");
    }

    @Override
    public Type getResultType() {
        // TypeToken keeps GetArticleDetailRsponse as the type argument, which erasure would
        // otherwise drop.
        return new TypeToken<BaseResultEntity<GetArticleDetailRsponse>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
