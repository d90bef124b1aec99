/*
 * Describes the doctor article category request. It has no fields, targets the
 * GetDoctorArticleCategoryList path via Urls.getApiUrl8 and turns caching off.
 */
package com.zaldeza.doctor.module.medicalnews.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GetDoctorArticleCategoryListAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("YCloudArticle/GetDoctorArticleCategoryList");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so each element
        // can be parsed as a category bean inside BaseResultEntity.
        return new TypeToken<BaseResultEntity<List<GetGridSearchArticleListResponse.ArticleCategoryListBean>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }

}
