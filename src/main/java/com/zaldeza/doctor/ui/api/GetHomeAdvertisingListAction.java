/*
 * Declares the home advertising request: the endpoint comes from Urls.getApiUrl8, the result is a
 * list of GetHomeAdvertisingListResponse inside BaseResultEntity, and caching is off.
 */
package com.zaldeza.doctor.ui.api;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GetHomeAdvertisingListAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("AppAdvertising/GetHomeAdvertisingList");
    }

    @Override
    public Type getResultType() {
        // The nested List must stay inside the TypeToken, so each element decodes as a response
        // bean rather than a generic map.
        return new TypeToken<BaseResultEntity<List<GetHomeAdvertisingListResponse>>>() {
        }.getType();
    }
    @Override
    public boolean isCache() {
        return false;
    }
}
