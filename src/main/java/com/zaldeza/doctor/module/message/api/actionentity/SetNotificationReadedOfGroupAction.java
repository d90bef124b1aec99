/*
 * Describes the call to Notification/SetNotificationReadedOfGroup, addressed through
 * Urls.getApiUrl8; it holds one notification group id, reads the reply as a BaseResultEntity with
 * an Object payload and turns caching off.
 */
package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SetNotificationReadedOfGroupAction extends BaseAction {

    /**
     * Starts as null; only setNotificationGroupId assigns it.
     */
    private String notificationGroupId;

    public String getNotificationGroupId() {
        return notificationGroupId;
    }

    public void setNotificationGroupId(String notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }



    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/SetNotificationReadedOfGroup");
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
