/*
 * Describes the request for the details of one medical record, sent to
 * GetDoctorPatientMedicaRecordDetail. It holds both the record id and the relationship id, each
 * with a setter and a getter. It expects a BaseResultEntity wrapping one
 * GetDoctorPatientMedicaRecordDetailResponse and returns false from isCache.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetDoctorPatientMedicaRecordDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 描述：获取病历详情
 */
public class GetDoctorPatientMedicaRecordDetailAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientMedicaRecordDetail");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // The anonymous subclass of TypeToken records the full parameterized type, which a plain
        // class literal cannot express because of erasure.
        return new TypeToken<BaseResultEntity<GetDoctorPatientMedicaRecordDetailResponse>>(){}.getType();
    }
    /**
     * Selects the record, and is sent together with the relationship id on the next line.
     */
    private String doctorPatientMedicaRecordId;
    private String doctorPatientRelationShipId;

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }
    public void setDoctorPatientMedicaRecordId(String doctorPatientMedicaRecordId) {
        this.doctorPatientMedicaRecordId = doctorPatientMedicaRecordId;
    }
    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }
    public String getDoctorPatientMedicaRecordId() {
        return doctorPatientMedicaRecordId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
