/*
 * Describes a request for the question orders of a consult order, keyed by the order id.
 * Urls.getApiUrl8 builds the endpoint from Consult/GetConsultQuestionOrderList.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionOrderListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GetConsultQuestionOrderListAction extends BaseAction {

    private String consultOrderId;

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/GetConsultQuestionOrderList");
    }

    @Override
    public Type getResultType() {
        // Unlike the other actions here, the wrapped payload is a List of
        // GetConsultQuestionOrderListResponse, so the reply is expected to be a JSON array. The
        // TypeToken keeps both generic levels at runtime.
        Type type = new TypeToken<BaseResultEntity<List<GetConsultQuestionOrderListResponse>>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
