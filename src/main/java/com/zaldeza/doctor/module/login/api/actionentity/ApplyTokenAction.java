package com.zaldeza.doctor.module.login.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.login.api.response.ApplyResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 申请网关 token
 */
public class ApplyTokenAction extends BaseAction {
    //TokenTestBean 的 JSON（AppUtils.toJsonAndEncode）
    private String apiGatewayTokenContextJsonData;

    public String getApiGatewayTokenContextJsonData() {
        return apiGatewayTokenContextJsonData;
    }

    public void setApiGatewayTokenContextJsonData(String apiGatewayTokenContextJsonData) {
        this.apiGatewayTokenContextJsonData = apiGatewayTokenContextJsonData;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("ApiGateway/ApplyToken");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ApplyResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
