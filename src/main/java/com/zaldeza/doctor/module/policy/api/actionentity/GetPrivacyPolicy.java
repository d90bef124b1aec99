/*
 * Describes one non-cached request through BaseAction overrides. They give the endpoint built by
 * Urls.getApiUrl8 for PrivacyPolicyServiceProtocolAboutUs/GetPrivacyPolicy, the type to decode the
 * reply into, and a false cache flag.
 */
package com.zaldeza.doctor.module.policy.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.policy.api.response.GetPrivacyPolicyResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**获取隐私政策页面
 * @package: com.zaldeza.doctor.module.policy.api.actionentity
 */
public class GetPrivacyPolicy extends BaseAction {
  @Override

    public String getActionApi() {
        return Urls.getApiUrl8("PrivacyPolicyServiceProtocolAboutUs/GetPrivacyPolicy");

    }

    @Override
    public Type getResultType() {

        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResultEntity<GetPrivacyPolicyResponse>, which a plain class literal would erase.
        return new TypeToken<BaseResultEntity<GetPrivacyPolicyResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
