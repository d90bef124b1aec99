/*
 * Describes a request to DeleteDoctorPatientFamilyGeneticDiseaseHistoryImage with a relationship
 * id and an image id, each held in a field with a getter and a setter. getResultType expects a
 * BaseResultEntity with an untyped Object payload, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：删除遗传史照片
 */
public class DeleteFamilyImageAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/DeleteDoctorPatientFamilyGeneticDiseaseHistoryImage");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>(){}.getType();
    }

    /**
     * Both ids start as null and stay null until their setters are called, because the shown code
     * sets no defaults.
     */
    private String doctorPatientRelationShipId;
    private String imageId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
