/*
 * Carries a new article's title and body to DoctorCircle/SaveArticle. It expects a
 * BaseResultEntity with an untyped Object payload and marks the request as not cached.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SaveArticleAction extends BaseAction {
    /**
     * Both text fields start as null and are stored exactly as given, with no trimming, length
     * check or empty-string test.
     */
    private String contentBody;
    private String title;

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentBody() {
        return contentBody;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/SaveArticle");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
