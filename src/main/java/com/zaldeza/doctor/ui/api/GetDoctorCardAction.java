/*
 * Declares the doctor-card request: the endpoint path comes from Urls.getApiUrl8, the result type
 * is BaseResultEntity of GetDoctorCardResponse, and caching is off.
 */
package com.zaldeza.doctor.ui.api;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorCardAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/GetDoctorCard");
    }

    @Override
    public Type getResultType() {
        // The anonymous subclass captures the full generic type, which erasure would otherwise
        // drop.
        return new TypeToken<BaseResultEntity<GetDoctorCardResponse>>() {
        }.getType();
    }
    @Override
    public boolean isCache() {
        return false;
    }
}
