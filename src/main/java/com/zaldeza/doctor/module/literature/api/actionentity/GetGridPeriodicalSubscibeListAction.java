package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.GetGridPeriodicalSubscibeListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 已订阅期刊列表
 */
public class GetGridPeriodicalSubscibeListAction extends BaseAction {
    private String page;
    private String rows;
    private String lastUpdateTime;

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

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/GetGridPeriodicalSubscibeList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetGridPeriodicalSubscibeListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
