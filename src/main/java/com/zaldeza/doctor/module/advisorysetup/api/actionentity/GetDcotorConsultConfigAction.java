/*
 * Describes the request that fetches a doctor's open-consultation settings: the endpoint path
 * resolved by Urls.getApiUrl8, a result typed as GetDcotorConsultConfigResponse inside
 * BaseResultEntity, and no caching.
 */
package com.zaldeza.doctor.module.advisorysetup.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.advisorysetup.api.response.GetDcotorConsultConfigResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 查询医生开放咨询配置信息
 */
public class GetDcotorConsultConfigAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorConsultConfig/GetDoctorConsultConfig");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose.
        return new TypeToken<BaseResultEntity<GetDcotorConsultConfigResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }


}
