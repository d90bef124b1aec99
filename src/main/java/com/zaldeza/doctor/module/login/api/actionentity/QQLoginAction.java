package com.zaldeza.doctor.module.login.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.login.api.response.QQLoginResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * QQ 授权登录
 */
public class QQLoginAction extends BaseAction {
    //QQ 授权返回的 openid 与 access_token
    private String openId;
    private String accessToken;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Account/QQLogin");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<QQLoginResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
