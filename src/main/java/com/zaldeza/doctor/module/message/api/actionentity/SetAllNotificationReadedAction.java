/*
 * Describes the call to Notification/SetAllNotificationReaded, which declares no request fields;
 * it reads the reply as a BaseResultEntity with an Object payload, so the payload's shape is left
 * open, and turns caching off.
 */
package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SetAllNotificationReadedAction extends BaseAction {


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/SetAllNotificationReaded");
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
