package com.zaldeza.doctor.module.login.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.login.api.response.WeiXinResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 微信授权登录
 */
public class WeiXinLoginAction extends BaseAction {
    //微信授权码
    private String oAuthCode;

    public String getoAuthCode() {
        return oAuthCode;
    }

    public void setoAuthCode(String oAuthCode) {
        this.oAuthCode = oAuthCode;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Account/WeiXinLogin");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<WeiXinResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
