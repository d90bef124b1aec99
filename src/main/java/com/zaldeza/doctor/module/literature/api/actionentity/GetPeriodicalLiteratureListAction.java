package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 期刊下的文献列表
 */
public class GetPeriodicalLiteratureListAction extends BaseAction {
    private String periodicalId;
    private String page;
    private String rows;

    public String getPeriodicalId() {
        return periodicalId;
    }

    public void setPeriodicalId(String periodicalId) {
        this.periodicalId = periodicalId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/GetPeriodicalLiteratureList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetPeriodicalLiteratureListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
