/*
 * Describes the request for one AderseBirthHistory entry, sent to
 * GetDoctorPatientAderseBirthHistoryDetail. Unlike BirthAction, it carries only the entry id and
 * no relationship id. The response is a BaseResultEntity wrapping one GetBirthDetailResponse, and
 * isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetBirthDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetBirthDetailAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientAderseBirthHistoryDetail");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetBirthDetailResponse>>() {
        }.getType();
    }

    /**
     * Selects the entry. The shown code sets no default, so it stays null until
     * setDoctorPatientAderseBirthHistoryId runs.
     */
    private String doctorPatientAderseBirthHistoryId;

    public void setDoctorPatientAderseBirthHistoryId(String doctorPatientAderseBirthHistoryId) {
        this.doctorPatientAderseBirthHistoryId = doctorPatientAderseBirthHistoryId;
    }

    public String getDoctorPatientAderseBirthHistoryId() {
        return doctorPatientAderseBirthHistoryId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
