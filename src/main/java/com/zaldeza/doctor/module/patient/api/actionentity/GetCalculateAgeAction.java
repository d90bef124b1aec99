package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 根据生日（yyyy-MM-dd）计算年龄，返回显示用的年龄文字
 */
public class GetCalculateAgeAction extends BaseAction {
    private String birthday;

    public GetCalculateAgeAction(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetCalculateAge");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<String>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
