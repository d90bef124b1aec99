package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetGridDoctorConsultQuestionAndFollowUpListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 咨询订单下的问题与随访列表（分页）
 */
public class GetGridDoctorConsultQuestionAndFollowUpListAction extends BaseAction {
    private String page;
    private String rows;
    //咨询订单id
    private String consultOrderId;

    public void setPage(String page) {
        this.page = page;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/GetGridDoctorConsultQuestionAndFollowUpList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetGridDoctorConsultQuestionAndFollowUpListResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
