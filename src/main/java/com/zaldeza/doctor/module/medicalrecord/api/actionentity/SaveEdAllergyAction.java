/*
 * Describes the request to SaveDoctorPatientAllergicHistory with three string values: the allergic
 * history entry id, the relationship id and the description text. The fields have unchecked
 * getters and setters. The response is a BaseResultEntity with an untyped Object payload, and
 * isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：保存过敏史
 */
public class SaveEdAllergyAction extends BaseAction {
    /**
     * Stays null unless it is set. The shown code gives no meaning to a missing entry id, so any
     * choice between creating and updating is made outside this class.
     */
    private String doctorPatientAllergicHistoryId;
    private String doctorPatientRelationShipId;
    private String allergicHistoryDescription;

    public String getDoctorPatientAllergicHistoryId() {
        return doctorPatientAllergicHistoryId;
    }

    public void setDoctorPatientAllergicHistoryId(String doctorPatientAllergicHistoryId) {
        this.doctorPatientAllergicHistoryId = doctorPatientAllergicHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getAllergicHistoryDescription() {
        return allergicHistoryDescription;
    }

    public void setAllergicHistoryDescription(String allergicHistoryDescription) {
        this.allergicHistoryDescription = allergicHistoryDescription;
    }

    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/SaveDoctorPatientAllergicHistory");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // Object as the type argument means no model is bound for the reply, and TypeToken keeps
        // that generic wrapper type.
        return new TypeToken<BaseResultEntity<Object>>(){}.getType();
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
