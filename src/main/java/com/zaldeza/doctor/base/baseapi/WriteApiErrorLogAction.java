package com.zaldeza.doctor.base.baseapi;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 上传接口错误日志
 */
public class WriteApiErrorLogAction extends BaseAction {
    //出错的接口地址
    private String requestUrl;
    //请求参数
    private String requestParam;
    //返回结果
    private String requestResult;

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public void setRequestResult(String requestResult) {
        this.requestResult = requestResult;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("ApiGateway/WriteApiErrorLog");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
