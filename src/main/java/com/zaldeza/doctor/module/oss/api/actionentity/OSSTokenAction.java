/*
 * Describes the generic upload token request that OSSTokenApi sends for any unmatched code. It
 * builds its AliyunOSS path through Urls.getAbsoluteApiUrlV3 rather than getApiUrl8, asks for
 * BaseResultEntity of OSSTokenResponse, returns false from isCache, and carries one settingCode
 * string, null until set.
 */
package com.zaldeza.doctor.module.oss.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取oss上传文件对应的token
 */
public class OSSTokenAction extends BaseAction {

    private String settingCode;

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("AliyunOSS/GetAliyunOSSToken");

    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<OSSTokenResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
