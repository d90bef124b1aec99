/*
 * Describes a non-cached request to PrivacyPolicyServiceProtocolAboutUs/GetAboutUs whose reply is
 * decoded as BaseResultEntity<String>.
 */
package com.zaldeza.doctor.module.policy.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * @package: com.zaldeza.doctor.module.policy.api.actionentity
 */
public class AboutAction extends BaseAction {
  @Override

    public String getActionApi() {
        return Urls.getApiUrl8("PrivacyPolicyServiceProtocolAboutUs/GetAboutUs");

    }

    @Override
    public Type getResultType() {

        // The body type is a bare String, unlike the other policy actions, so the payload is read
        // as a JSON string rather than an object.
        return new TypeToken<BaseResultEntity<String>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
