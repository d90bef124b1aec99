/*
 * Describes a request that marks chat messages of one consult order as read. It carries the order
 * id and a minimum and a maximum creation timestamp, both held as Strings. Urls.getApiUrl8 builds
 * the endpoint from Consult/SetConstultChattingReaded, and the reply is read as a BaseResultEntity
 * that wraps SetConstultChattingReadedResponse.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.SetConstultChattingReadedResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SetConstultChattingReadedAction extends BaseAction {

    private String consultOrderId;
    /**
     * Nothing here checks that the minimum is not greater than the maximum, or that both are set.
     * The values are sent as given.
     */
    private String minCreateTimestamp;
    private String maxCreateTimestamp;

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getMinCreateTimestamp() {
        return minCreateTimestamp;
    }

    public void setMinCreateTimestamp(String minCreateTimestamp) {
        this.minCreateTimestamp = minCreateTimestamp;
    }

    public String getMaxCreateTimestamp() {
        return maxCreateTimestamp;
    }

    public void setMaxCreateTimestamp(String maxCreateTimestamp) {
        this.maxCreateTimestamp = maxCreateTimestamp;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/SetConstultChattingReaded");
    }

    @Override
    public Type getResultType() {
        // The TypeToken subclass keeps the generic wrapper type for deserialization of the reply.
        Type type = new TypeToken<BaseResultEntity<SetConstultChattingReadedResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
