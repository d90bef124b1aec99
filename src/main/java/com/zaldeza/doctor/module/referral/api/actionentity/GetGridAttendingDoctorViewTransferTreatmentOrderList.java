package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.AttendingDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 协助转诊（接诊医生）列表
 */
public class GetGridAttendingDoctorViewTransferTreatmentOrderList extends BaseAction {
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
        return Urls.getApiUrl8("TransferTreatment/GetGridAttendingDoctorViewTransferTreatmentOrderList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<AttendingDoctorViewTransferTreatmentOrderResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
