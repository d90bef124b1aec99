/*
 * Describes a request for business information tied to the chat of one consult order. The order id
 * is its only data. The Consult/GetConsultOrderChattingBusinessInfo path goes through
 * Urls.getApiUrl8, and the reply is read as a BaseResultEntity that wraps
 * GetConsultOrderChattingBusinessInfoResponse.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultOrderChattingBusinessInfoResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetConsultOrderChattingBusinessInfoAction extends BaseAction {

    private String consultOrderId;

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/GetConsultOrderChattingBusinessInfo");
    }

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    @Override
    public Type getResultType() {
        // The anonymous subclass captures the parameterized type, which erasure would drop from a
        // plain class literal.
        Type type = new TypeToken<BaseResultEntity<GetConsultOrderChattingBusinessInfoResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
