/*
 * Describes a refund request for one consult order. Its only data is the order id. getActionApi
 * passes the Consult/ConsultRefund path to Urls.getApiUrl8 to build the endpoint, and
 * getResultType tells the caller to read the reply as a BaseResultEntity that wraps
 * ConsultRefundResponse.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.ConsultRefundResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class ConsultRefundAction extends BaseAction {

    private String consultOrderId;

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/ConsultRefund");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<BaseResultEntity<ConsultRefundResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
