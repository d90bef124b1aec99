/*
 * Carries the article search parameters: category id, keyword, row count and page, all held as
 * strings. ArticleApi fills the action and serialises it with Gson. It targets the
 * GetGridSearchArticleList path, expects a BaseResultEntity wrapping
 * GetGridSearchArticleListResponse, and is not cached.
 */
package com.zaldeza.doctor.module.medicalnews.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetGridSearchArticleListAction extends BaseAction {

    /**
     * These field names become the JSON keys when Gson serialises the action, so renaming one
     * changes the request body.
     */
    private String articleCategoryId;
    private String keyWord;
    private String rows;
    private String page;

    public String getArticleCategoryId() {
        return articleCategoryId;
    }

    public void setArticleCategoryId(String articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("YCloudArticle/GetGridSearchArticleList");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken keeps the wrapped generic type at runtime for parsing the
        // response.
        return new TypeToken<BaseResultEntity<GetGridSearchArticleListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
