/*
 * Describes the request that subscribes to a periodical by its id, getting its endpoint from
 * Urls.getApiUrl8 with caching turned off.
 */
package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SubscibePeriodicalAction extends BaseAction {

    private String periodicalId;

    public String getPeriodicalId() {
        return periodicalId;
    }

    public void setPeriodicalId(String periodicalId) {
        this.periodicalId = periodicalId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/SubscibePeriodical");
    }

    @Override
    public Type getResultType() {
        // The payload is typed as Object, so Gson maps whatever data comes back to generic maps,
        // lists, strings, numbers or booleans rather than to a model class.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
