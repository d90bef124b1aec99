/*
 * Describes one request that unbinds a doctor's bank card. It carries the card id and supplies
 * BaseAction with the endpoint, the result type and the cache flag.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 解绑定银行 业务处理
 */
public class DoctorBankCardRemoveBindingAction extends BaseAction {
    //银行卡id
    private String doctorBankCardId;

    public String getDoctorBankCardId() {
        return doctorBankCardId;
    }

    public void setDoctorBankCardId(String doctorBankCardId) {
        this.doctorBankCardId = doctorBankCardId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/DoctorBankCardRemoveBinding");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime. With Object as
        // the data type, callers can rely only on the envelope fields.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
