/*
 * Requests one change-review record, picked by the doctorChangeConfirmId the caller sets before
 * posting. The reply is parsed into a GetDoctorChangeConfirmInfoResponse wrapped in
 * BaseResultEntity.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorChangeConfirmInfoResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取医生变更审核信息
 */
public class GetDoctorChangeConfirmInfoAction extends BaseAction {
    private String doctorChangeConfirmId;

    public String getDoctorChangeConfirmId() {
        return doctorChangeConfirmId;
    }

    public void setDoctorChangeConfirmId(String doctorChangeConfirmId) {
        this.doctorChangeConfirmId = doctorChangeConfirmId;
    }

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("DoctorChangeConfirm/GetDoctorChangeConfirmInfo");
    }

    @Override
    public Type getResultType() {
        // This is the same response class that GetLastDoctorChangeConfirmInfoAction uses, so code
        // that reads one of these replies can read the other.
        return new TypeToken<BaseResultEntity<GetDoctorChangeConfirmInfoResponse>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
