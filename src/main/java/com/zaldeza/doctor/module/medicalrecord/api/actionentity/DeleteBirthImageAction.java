/*
 * Describes a request to the DeleteDoctorPatientAderseBirthHistoryImage endpoint. It carries a
 * relationship id and an image id through plain setters and getters. The result type is
 * BaseResultEntity<Object>, so the response payload is not bound to a specific model, and isCache
 * returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：删除分娩史照片
 */
public class DeleteBirthImageAction extends BaseAction {

    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/DeleteDoctorPatientAderseBirthHistoryImage");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // Object as the type argument leaves the payload to Gson's default mapping, and the
        // TypeToken subclass preserves the wrapper's generic type.
        return new TypeToken<BaseResultEntity<Object>>(){}.getType();
    }
    private String doctorPatientRelationShipId;
    private String imageId;

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
