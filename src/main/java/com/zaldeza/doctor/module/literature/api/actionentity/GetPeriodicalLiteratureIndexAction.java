/*
 * Describes the request for the literature home index, which returns the category list and the
 * subscribed-periodical list; it declares no request fields of its own, gets its endpoint from
 * Urls.getApiUrl8, turns caching off and supplies the reply's generic type.
 */
package com.zaldeza.doctor.module.literature.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetPeriodicalLiteratureIndexAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PeriodicalLiterature/GetPeriodicalLiteratureIndex");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetPeriodicalLiteratureIndexResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
