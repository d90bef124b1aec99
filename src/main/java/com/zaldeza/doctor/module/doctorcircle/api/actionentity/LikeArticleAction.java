/*
 * Describes a like request for one article. The caller sets its id, and the action supplies the
 * DoctorCircle/LikeArticle address, a BaseResultEntity result type with an untyped Object payload,
 * and no caching.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class LikeArticleAction extends BaseAction {
    private String doctorArticleId;

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getDoctorArticleId() {
        return doctorArticleId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/LikeArticle");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a class
        // literal would lose to erasure.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
