/*
 * Describes the request that cancels a periodical subscription: it holds the periodical id, gets
 * its endpoint from Urls.getApiUrl8, turns caching off, and gives the reply type, whose payload
 * class SubscibePeriodicalResponse declares no fields.
 */
package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.SubscibePeriodicalResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CancelSubscibePeriodicalAction extends BaseAction {

    private String periodicalId;

    public String getPeriodicalId() {
        return periodicalId;
    }

    public void setPeriodicalId(String periodicalId) {
        this.periodicalId = periodicalId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/CancelSubscibePeriodical");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic arguments, which a plain class
        // literal would lose to erasure.
        return new TypeToken<BaseResultEntity<SubscibePeriodicalResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
