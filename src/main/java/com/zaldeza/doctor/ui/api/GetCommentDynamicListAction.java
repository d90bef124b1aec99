package com.zaldeza.doctor.ui.api;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 我评论过的动态（分页）
 */
public class GetCommentDynamicListAction extends BaseAction {
    private String page;
    private String rows;

    public void setPage(String page) {
        this.page = page;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetCommentDynamicList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetCommentDynamicListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
