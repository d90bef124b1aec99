/*
 * Fetches the doctor's bank cards with no request fields of its own, and parses the reply through
 * the type below.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorBankCardListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 银行卡 list
 */
public class GetDoctorBankCardListAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/GetDoctorBankCardList");
    }

    @Override
    public Type getResultType() {
        // The data part is typed as a single GetDoctorBankCardListResponse, not a List, so a JSON
        // array in that position would not fit this type.
        return new TypeToken<BaseResultEntity<GetDoctorBankCardListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
