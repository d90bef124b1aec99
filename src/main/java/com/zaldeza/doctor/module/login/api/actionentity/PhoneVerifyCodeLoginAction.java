package com.zaldeza.doctor.module.login.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.login.api.response.LoginResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 手机号 + 短信验证码登录
 */
public class PhoneVerifyCodeLoginAction extends BaseAction {
    //手机号
    private String phone;
    //短信验证码
    private String verifyCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Account/PhoneVerifyCodeLogin");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<LoginResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
