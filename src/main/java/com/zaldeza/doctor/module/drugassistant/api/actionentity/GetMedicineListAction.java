/*
 * Request for the medicines in one category. medicineCategoryCode is the only parameter, the
 * endpoint is Medicine/GetMedicineList, and the reply is a single GetMedicineListResponse that
 * holds medicines grouped by key, not a flat list.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.drugassistant.api.response.GetMedicineListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetMedicineListAction extends BaseAction {

    /**
     * Left null if the setter is never called.
     */
    private String medicineCategoryCode;

    public void setMedicineCategoryCode(String medicineCategoryCode) {
        this.medicineCategoryCode = medicineCategoryCode;
    }

    public String getMedicineCategoryCode() {
        return medicineCategoryCode;
    }
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Medicine/GetMedicineList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetMedicineListResponse>>() {}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
