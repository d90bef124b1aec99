/*
 * Holds one notification's details as read from a server reply: id, title, a Resume value, body
 * text, creation time already formatted as text, and a read flag. Each field has a plain getter
 * and setter, and no logic runs on the values; with Gson's default naming the capitalized field
 * names are the JSON keys.
 */
package com.zaldeza.doctor.module.message.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class MessageDetailResponse implements NonProguard {


    private String NotificationId;
    private String Title;
    /**
     * Typed Object, so whatever JSON value arrives is kept in generic form: a map, list, string,
     * number, boolean or null.
     */
    private Object Resume;
    private String ContentBody;
    private String CreateTimeStr;
    private boolean IsRead;

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String NotificationId) {
        this.NotificationId = NotificationId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public Object getResume() {
        return Resume;
    }

    public void setResume(Object Resume) {
        this.Resume = Resume;
    }

    public String getContentBody() {
        return ContentBody;
    }

    public void setContentBody(String ContentBody) {
        this.ContentBody = ContentBody;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String CreateTimeStr) {
        this.CreateTimeStr = CreateTimeStr;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }
}
