package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 转诊申请（首诊医生）列表
 */
public class GetGridFirstDoctorViewTransferTreatmentOrderList extends BaseAction {
    private String page;
    private String rows;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/GetGridFirstDoctorViewTransferTreatmentOrderList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetGridFirstDoctorViewTransferTreatmentOrderResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
