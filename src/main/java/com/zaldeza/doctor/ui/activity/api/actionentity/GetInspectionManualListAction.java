package com.zaldeza.doctor.ui.activity.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;
import com.zaldeza.doctor.ui.activity.api.response.InspectionManuaResponse;

import java.lang.reflect.Type;

/**
 * 家庭成员的检验手册列表（分页）
 */
public class GetInspectionManualListAction extends BaseAction {
    private String patientFamilyMemberId;
    private String page;
    private String rows;

    public void setPatientFamilyMemberId(String patientFamilyMemberId) {
        this.patientFamilyMemberId = patientFamilyMemberId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PatientFamilyMemberHealthRecord/GetInspectionManualList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<InspectionManuaResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
