/*
 * Describes a request that sends a text message into the chat of a consult order. It carries a
 * message id, a last-max creation timestamp, the order id and the message body. Urls.getApiUrl8
 * builds the endpoint from Consult/SendConsultTextChatting. The reply is read as the
 * GetConsultChattingListResponse wrapper that the chat list request also uses.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SendConsultTextChattingAction extends BaseAction {

    /**
     * All four fields are Strings without validation, so a null or empty value is passed on
     * exactly as set.
     */
    private String id;
    private String lastMaxCreateTimestamp;
    private String consultOrderId;
    private String msgBody;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastMaxCreateTimestamp() {
        return lastMaxCreateTimestamp;
    }

    public void setLastMaxCreateTimestamp(String lastMaxCreateTimestamp) {
        this.lastMaxCreateTimestamp = lastMaxCreateTimestamp;
    }

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/SendConsultTextChatting");
    }

    @Override
    public Type getResultType() {
        // The chat list response type is reused here, so a text send and a list fetch deserialize
        // into the same class.
        Type type = new TypeToken<BaseResultEntity<GetConsultChattingListResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
