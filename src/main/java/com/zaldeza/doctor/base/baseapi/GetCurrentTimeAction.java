package com.zaldeza.doctor.base.baseapi;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 服务器当前时间（毫秒）
 */
public class GetCurrentTimeAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("ApiGateway/GetCurrentTime");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Long>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
