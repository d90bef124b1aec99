package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 提交医生认证（变更审核）
 */
public class SaveDoctorChangeConfirmAction extends BaseAction {
    //重新认证时为原审核记录id
    private String doctorChangeConfirmId;
    private String doctorName;
    //手动添加的医院、科室 id 为空
    private String hospitalId;
    private String hospitalName;
    private String departmentId;
    private String departmentName;
    //职称 GetDoctorTitleTypeListResponse.Key
    private String titleType;
    //擅长
    private String skilledIn;
    //认证照片 List<DoctorImageList> 的 JSON
    private String imageListJsonData;

    public void setDoctorChangeConfirmId(String doctorChangeConfirmId) {
        this.doctorChangeConfirmId = doctorChangeConfirmId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setSkilledIn(String skilledIn) {
        this.skilledIn = skilledIn;
    }

    public void setImageListJsonData(String imageListJsonData) {
        this.imageListJsonData = imageListJsonData;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorChangeConfirm/SaveDoctorChangeConfirm");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
