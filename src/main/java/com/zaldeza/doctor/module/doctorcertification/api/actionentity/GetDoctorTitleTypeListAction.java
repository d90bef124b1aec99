/*
 * Parameterless request for the doctor title types. Each type comes back as a Key/Value pair in
 * GetDoctorTitleTypeListResponse.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorTitleTypeListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GetDoctorTitleTypeListAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("Doctor/GetDoctorTitleTypeList");
    }

    @Override
    public Type getResultType() {
        // The payload is an array of pairs, so a List sits inside the BaseResultEntity wrapper.
        return new TypeToken<BaseResultEntity<List<GetDoctorTitleTypeListResponse>>>() {

        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
