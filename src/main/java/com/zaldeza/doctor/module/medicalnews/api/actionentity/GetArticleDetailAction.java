package com.zaldeza.doctor.module.medicalnews.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalnews.api.response.GetArticleDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 医学快讯 文章详情
 */
public class GetArticleDetailAction extends BaseAction {
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("YCloudArticle/GetArticleDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetArticleDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
