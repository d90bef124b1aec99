/*
 * Supplies the recommended-article request: an endpoint built by Urls.getApiUrl8 from a
 * DoctorHomePage path, a Gson type token for BaseResultEntity wrapping
 * GetRecommendArticleListResponse, and false from isCache.
 */
package com.zaldeza.doctor.module.newsapi;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * Description :  推荐文章列表Action
 */

public class GetRecommendArticleListaAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorHomePage/GetRecommendArticleList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetRecommendArticleListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
