package com.zaldeza.doctor.module.department.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 二级医院列表
 */
public class GetChildViewHospitalListAction extends BaseAction {
    //城市id
    private String cityId;
    //医院名称（模糊查询）
    private String hospitalName;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Hospital/GetChildViewHospitalList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetChildViewHospitalListResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
