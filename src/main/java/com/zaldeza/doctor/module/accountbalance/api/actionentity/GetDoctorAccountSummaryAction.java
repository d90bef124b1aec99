/*
 * Fetches the doctor's account summary. It has no fields, so every instance makes the same
 * request, and the reply is parsed into one GetDoctorAccountSummaryResponse.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 我的账户 list
 */
public class GetDoctorAccountSummaryAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetDoctorAccountSummary");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorAccountSummaryResponse>>() {
        }.getType();
    }

    /**
     * Returns false, as every action in this package does, whatever its fields hold.
     */
    @Override
    public boolean isCache() {
        return false;
    }
}
