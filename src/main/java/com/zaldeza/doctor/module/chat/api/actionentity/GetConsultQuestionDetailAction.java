/*
 * Describes a request for the question detail of one consult order, keyed only by the order id.
 * Urls.getApiUrl8 builds the endpoint from Consult/GetConsultQuestionDetail, and the reply is read
 * as a BaseResultEntity that wraps GetConsultQuestionDetailResponse.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetConsultQuestionDetailAction extends BaseAction {

    private String consultOrderId;


    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/GetConsultQuestionDetail");
    }

    @Override
    public Type getResultType() {
        // TypeToken keeps the generic wrapper type so that the response body can be deserialized
        // into the detail class.
        Type type = new TypeToken<BaseResultEntity<GetConsultQuestionDetailResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
