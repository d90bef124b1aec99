/*
 * Describes the request to SaveDoctorPatientAderseBirthHistory. It carries a description, a
 * history entry id, a relationship id and an image list already encoded as JSON text. Each value
 * has a plain getter and setter with no checks. The response is a BaseResultEntity with an untyped
 * Object payload, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：保存分娩史
 */
public class SaveBirthAction extends BaseAction {
    private String aderseBirthDescription;
    /**
     * The entry id is separate from the relationship id. The shown code leaves it null unless it
     * is set, and does not itself tell creating apart from updating.
     */
    private String doctorPatientAderseBirthHistoryId;
    private String doctorPatientRelationShipId;
    /**
     * Held as a String, so the caller must serialize the image list before setting it, since
     * nothing here parses or validates the JSON.
     */
    private String imageListJsonData;

    public String getDoctorPatientAderseBirthHistoryId() {
        return doctorPatientAderseBirthHistoryId;
    }

    public void setDoctorPatientAderseBirthHistoryId(String doctorPatientAderseBirthHistoryId) {
        this.doctorPatientAderseBirthHistoryId = doctorPatientAderseBirthHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getAderseBirthDescription() {
        return aderseBirthDescription;
    }

    public void setAderseBirthDescription(String aderseBirthDescription) {
        this.aderseBirthDescription = aderseBirthDescription;
    }

    public String getImageListJsonData() {
        return imageListJsonData;
    }

    public void setImageListJsonData(String imageListJsonData) {
        this.imageListJsonData = imageListJsonData;
    }

    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/SaveDoctorPatientAderseBirthHistory");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>(){}.getType();
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
