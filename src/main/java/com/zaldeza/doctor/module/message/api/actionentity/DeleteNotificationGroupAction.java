/*
 * Describes one call to the Notification/DeleteNotificationGroup endpoint, whose address comes
 * from Urls.getApiUrl8. It holds the notification group id in a field, expects a BaseResultEntity
 * whose payload is an untyped Object, and turns caching off.
 */
package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class DeleteNotificationGroupAction extends BaseAction {

    private String notificationGroupId;

    public String getNotificationGroupId() {
        return notificationGroupId;
    }

    public void setNotificationGroupId(String notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/DeleteNotificationGroup");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
