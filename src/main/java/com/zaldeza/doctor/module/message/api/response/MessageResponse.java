/*
 * Models one entry of the notification group list that MessageAction returns: the group's id,
 * code, name, icon address, whether it may be deleted, its unread count, and a nested
 * LastNotificationBean holding one notification's id, body and time text. With Gson's default
 * naming the field names are the JSON keys, so renaming a field stops that value from being read;
 * the all-argument constructors let code build entries directly as well.
 */
package com.zaldeza.doctor.module.message.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class MessageResponse implements NonProguard {

    /**
     * Null when the reply has no such object, so callers reading its fields must allow for that.
     */
    private LastNotificationBean LastNotification;
    private String IconUrl;
    private String Id;
    private String Code;
    private String Name;
    private boolean IsEnableDelete;
    private int UnReadCount;

    /**
     * Gson creates the object through this no-argument constructor, so fields missing from the
     * reply keep Java defaults: null, false and 0.
     */
    public MessageResponse() {
    }

    public MessageResponse(LastNotificationBean lastNotification, String iconUrl, String id, String code, String name, boolean isEnableDelete, int unReadCount) {
        LastNotification = lastNotification;
        IconUrl = iconUrl;
        Id = id;
        Code = code;
        Name = name;
        IsEnableDelete = isEnableDelete;
        UnReadCount = unReadCount;
    }

    /**
     * Leaves out IconUrl and LastNotification, so logged output shows only the group's plain
     * fields.
     */
    @Override
    public String toString() {
        return "MessageResponse{" +
                "Id='" + Id + '\'' +
                ", Code='" + Code + '\'' +
                ", Name='" + Name + '\'' +
                ", IsEnableDelete=" + IsEnableDelete +
                ", UnReadCount=" + UnReadCount +
                '}';
    }

    /**
     * isEnableDelete/setEnableDelete and isIsEnableDelete/setIsEnableDelete read and write the
     * same IsEnableDelete field, so either pair may be used.
     */
    public boolean isEnableDelete() {
        return IsEnableDelete;
    }

    public void setEnableDelete(boolean enableDelete) {
        IsEnableDelete = enableDelete;
    }

    public String getIconUrl(){
        return IconUrl;
    }

    public void setIconUrl(String IconUrl){
        this.IconUrl = IconUrl;
    }

    public String getId(){
        return Id;
    }

    public void setId(String Id){
        this.Id = Id;
    }

    public String getCode(){
        return Code;
    }

    public void setCode(String Code){
        this.Code = Code;
    }

    public String getName(){
        return Name;
    }

    public void setName(String Name){
        this.Name = Name;
    }

    public boolean isIsEnableDelete(){
        return IsEnableDelete;
    }

    public void setIsEnableDelete(boolean IsEnableDelete){
        this.IsEnableDelete = IsEnableDelete;
    }

    public int getUnReadCount(){
        return UnReadCount;
    }

    public void setUnReadCount(int UnReadCount){
        this.UnReadCount = UnReadCount;
    }

    public LastNotificationBean getLastNotification(){
        return LastNotification;
    }

    public void setLastNotification(LastNotificationBean LastNotification){
        this.LastNotification = LastNotification;
    }

    /**
     * Static so Gson can build it without an enclosing MessageResponse instance.
     */
    public static class LastNotificationBean implements NonProguard {

        private String ContentBody;
        private String CreateTimeStr;
        private String NotificationId;

        @Override
        public String toString() {
            return "LastNotificationBean{" +
                    "NotificationId='" + NotificationId + '\'' +
                    ", ContentBody='" + ContentBody + '\'' +
                    ", CreateTimeStr='" + CreateTimeStr + '\'' +
                    '}';
        }

        public LastNotificationBean() {
        }

        /**
         * Arguments come in the order id, body, time, which differs from the field declaration
         * order; all three are Strings, so a swapped call still compiles and callers must keep
         * this order.
         */
        public LastNotificationBean(String notificationId, String contentBody, String createTimeStr) {
            NotificationId = notificationId;
            ContentBody = contentBody;
            CreateTimeStr = createTimeStr;
        }

        public String getNotificationId() {
            return NotificationId;
        }

        public void setNotificationId(String notificationId) {
            NotificationId = notificationId;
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
    }
}
