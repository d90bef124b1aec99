package com.zaldeza.doctor.module.department.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.department.api.response.GetChildViewDepartmentListByHospitalIdResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 按医院获取科室列表
 */
public class GetChildViewDepartmentListByHospitalIdAction extends BaseAction {
    //医院id
    private String hospitalid;
    //科室名称（模糊查询）
    private String departmentName;

    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Department/GetChildViewDepartmentListByHospitalId");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetChildViewDepartmentListByHospitalIdResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
