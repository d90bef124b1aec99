/*
 * Describes the request for a single literature item of a periodical: it holds the item id, gets
 * its endpoint from Urls.getApiUrl8, disables caching, and declares the reply type, whose payload
 * carries the item's title, publish text, reading link and attachments.
 */
package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetPeriodicalLiteratureDetailAction extends BaseAction {

    private String periodicalLiteratureId;

    public String getPeriodicalLiteratureId() {
        return periodicalLiteratureId;
    }

    public void setPeriodicalLiteratureId(String periodicalLiteratureId) {
        this.periodicalLiteratureId = periodicalLiteratureId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/GetPeriodicalLiteratureDetail");
    }

    @Override
    public Type getResultType() {
        // The detail response is the type argument of BaseResultEntity, so it is the envelope's
        // payload rather than the whole reply.
        return new TypeToken<BaseResultEntity<GetPeriodicalLiteratureDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
