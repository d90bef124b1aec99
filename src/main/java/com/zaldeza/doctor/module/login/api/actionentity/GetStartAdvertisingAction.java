package com.zaldeza.doctor.module.login.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.login.api.response.GetStartAdvertisingResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 启动广告
 */
public class GetStartAdvertisingAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("AppAdvertising/GetStartAdvertisingList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetStartAdvertisingResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
