package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.message.api.response.MessageDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 消息详情
 */
public class MessageDetailAction extends BaseAction {
    private String notificationId;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/GetNotificationDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<MessageDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
