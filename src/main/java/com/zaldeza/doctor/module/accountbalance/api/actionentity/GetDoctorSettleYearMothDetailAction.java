/*
 * Fetches one settlement detail selected by doctorSettleId and parses the reply into
 * GetDoctorSettleYearMothResponse.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorSettleYearMothResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取账单
 */
public class GetDoctorSettleYearMothDetailAction extends BaseAction {
    /**
     * Set this from the DoctorSettleId of a SettleYearMothSummaryListBean in the account summary;
     * that field's own comment marks it as the id used for bill details.
     */
    private String  doctorSettleId;

    public String getDoctorSettleId() {
        return doctorSettleId;
    }

    public void setDoctorSettleId(String doctorSettleId) {
        this.doctorSettleId = doctorSettleId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetDoctorSettleYearMothDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorSettleYearMothResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
