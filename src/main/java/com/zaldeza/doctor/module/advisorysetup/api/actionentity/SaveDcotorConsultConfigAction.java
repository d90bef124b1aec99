/*
 * Describes the request that saves a doctor's open-consultation settings, carried in seven string
 * fields that callers fill through the setters. The endpoint path is resolved by Urls.getApiUrl8,
 * the reply payload is typed only as Object inside BaseResultEntity, and caching is off.
 */
package com.zaldeza.doctor.module.advisorysetup.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 保存医生开放咨询配置信息
 */
public class SaveDcotorConsultConfigAction extends BaseAction {


    /**
     * Every value is a string here, including the two allow flags that
     * GetDcotorConsultConfigResponse holds as booleans, so callers must turn those flags into text
     * themselves.
     */
    private String DoctorConsultConfigId;
    private String IsAllowFree;
    private String IsAllowCharge;
    private String ChargePrice;
    private String MinOpenTime;
    private String MaxOpenTime;
    private String PerdayEnableTotalTimes;

    public String getDoctorConsultConfigId() {
        return DoctorConsultConfigId;
    }

    public void setDoctorConsultConfigId(String value) {
        this.DoctorConsultConfigId = value;
    }

    public String getIsAllowFree() {
        return IsAllowFree;
    }

    public void setIsAllowFree(String value) {
        this.IsAllowFree = value;
    }

    public String getIsAllowCharge() {
        return IsAllowCharge;
    }

    public void setIsAllowCharge(String value) {
        this.IsAllowCharge = value;
    }

    public String getChargePrice() {
        return ChargePrice;
    }

    public void setChargePrice(String value) {
        this.ChargePrice = value;
    }

    public String getMinOpenTime() {
        return MinOpenTime;
    }

    public void setMinOpenTime(String value) {
        this.MinOpenTime = value;
    }

    public String getMaxOpenTime() {
        return MaxOpenTime;
    }

    public void setMaxOpenTime(String value) {
        this.MaxOpenTime = value;
    }

    public String getPerdayEnableTotalTimes() {
        return PerdayEnableTotalTimes;
    }

    public void setPerdayEnableTotalTimes(String value) {
        this.PerdayEnableTotalTimes = value;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorConsultConfig/SaveDoctorConsultConfig");
    }

    @Override
    public Type getResultType() {
        // With Object as the type argument, Gson parses whatever payload arrives into generic
        // maps, lists or primitives instead of a model class.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }


}
