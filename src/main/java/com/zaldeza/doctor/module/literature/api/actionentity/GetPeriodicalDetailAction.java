/*
 * Describes the request for one periodical's details: the id set through setPeriodicaId, the
 * endpoint path resolved by Urls.getApiUrl8, caching turned off, and a reply type whose payload
 * holds the periodical in the subscribed-list row shape.
 */
package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetPeriodicalDetailAction extends BaseAction {

    private String periodicaId;

    public String getPeriodicaId() {
        return periodicaId;
    }

    public void setPeriodicaId(String periodicaId) {
        this.periodicaId = periodicaId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/GetPeriodicalDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetPeriodicalDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        // Returning false opts this request out of whatever caching BaseAction offers.
        return false;
    }
}
