/*
 * Describes the request to DoctorAccount/GetDoctorSettlRule. It takes no parameters of its own and
 * turns caching off.
 */
package com.zaldeza.doctor.ui.activity.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.policy.api.response.GetPrivacyPolicyResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorSettlRuleAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetDoctorSettlRule");
    }

    /**
     * The reply is parsed as a BaseResultEntity wrapping GetPrivacyPolicyResponse. The anonymous
     * subclass keeps that generic type past erasure.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetPrivacyPolicyResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
