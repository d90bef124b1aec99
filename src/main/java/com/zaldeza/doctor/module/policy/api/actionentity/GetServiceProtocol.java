/*
 * Describes one non-cached request through BaseAction overrides. They give the endpoint from
 * Urls.getApiUrl8 for PrivacyPolicyServiceProtocolAboutUs/GetServiceProtocol, the reply type, and
 * a false cache flag.
 */
package com.zaldeza.doctor.module.policy.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.policy.api.response.GetPrivacyPolicyResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * @package: com.zaldeza.doctor.module.policy.api.actionentity
 */
public class GetServiceProtocol extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PrivacyPolicyServiceProtocolAboutUs/GetServiceProtocol");
    }

    @Override
    public Type getResultType() {

        // Reuses GetPrivacyPolicyResponse as the body type, so this reply is read as an object
        // with an ArticleUrl field, the same shape as the privacy policy reply.
        return new TypeToken<BaseResultEntity<GetPrivacyPolicyResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
