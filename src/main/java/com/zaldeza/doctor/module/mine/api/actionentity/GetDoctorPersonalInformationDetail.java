/*
 * Defines the request for the doctor's detailed personal information, which MyInfoActivity sends
 * with no parameters. The reply is parsed into GetDoctorPersonalInformationDetailResponse inside
 * BaseResultEntity, and isCache returns false.
 */
package com.zaldeza.doctor.module.mine.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.mine.api.response.GetDoctorPersonalInformationDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取医生个人详细信息
 */

public class GetDoctorPersonalInformationDetail extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/GetDoctorPersonalInformationDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorPersonalInformationDetailResponse>>(){}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
