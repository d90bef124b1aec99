package com.zaldeza.doctor.module.department.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 省份下的城市列表
 */
public class GetCityJsonDataAction extends BaseAction {
    //省份id
    private String provinceId;

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Area/GetCityJsonData");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<ProvinceResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
