package com.zaldeza.doctor.module.department.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 一级科室列表
 */
public class GetRootlViewDepartmentListAction extends BaseAction {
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
        return Urls.getApiUrl8("Department/GetRootViewDepartmentList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetRootlViewDepartmentListResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
