/*
 * Describes the call that fetches the notification group list from
 * Notification/GetNotificationGroupList; it declares no request fields of its own and turns
 * caching off.
 */
package com.zaldeza.doctor.module.message.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.message.api.response.MessageResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class MessageAction extends BaseAction {


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Notification/GetNotificationGroupList");
    }

    @Override
    public Type getResultType() {
        // The anonymous subclass keeps the full generic type at run time, so Gson builds each list
        // item as a MessageResponse rather than as a generic map.
        return new TypeToken<BaseResultEntity<List<MessageResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
