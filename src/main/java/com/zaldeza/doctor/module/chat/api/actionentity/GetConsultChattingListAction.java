/*
 * Describes a request that loads chat messages for one consult order. Three String fields carry
 * the order id, a last-max creation timestamp and an active flag. The endpoint path
 * Consult/GetConsultChattingList is resolved through Urls.getApiUrl8, and the reply is read as a
 * BaseResultEntity that wraps GetConsultChattingListResponse. The three send actions in this
 * package use this same response type.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetConsultChattingListAction extends BaseAction {

    /**
     * Each field is a String, including the timestamp and the flag, so callers must format numbers
     * and booleans as text before they set them.
     */
    private String consultOrderId;
    private String lastMaxCreateTimestamp;
    private String isActived;

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getLastMaxCreateTimestamp() {
        return lastMaxCreateTimestamp;
    }

    public void setLastMaxCreateTimestamp(String lastMaxCreateTimestamp) {
        this.lastMaxCreateTimestamp = lastMaxCreateTimestamp;
    }

    public String getIsActived() {
        return isActived;
    }

    public void setIsActived(String isActived) {
        this.isActived = isActived;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/GetConsultChattingList");
    }

    @Override
    public Type getResultType() {
        // The TypeToken subclass keeps the wrapped generic type so that Gson can build the nested
        // response object.
        Type type = new TypeToken<BaseResultEntity<GetConsultChattingListResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
