package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.message.api.response.MessageTypeResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 某一消息分组下的消息列表
 */
public class MsgTypeAction extends BaseAction {
    private String notificationGroupId;
    private String page;
    private String rows;

    public String getNotificationGroupId() {
        return notificationGroupId;
    }

    public void setNotificationGroupId(String notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/GetGridNotificationList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<MessageTypeResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
