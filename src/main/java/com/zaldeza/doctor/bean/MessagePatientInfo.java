/*
 * Groups message and patient lists, where three lists reuse HomePatientInfo.DisConsultedListBean
 * instead of a type of their own. It holds no logic; each list may be filled independently.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MessagePatientInfo {

    public List<MessageAllListBean> NewMessageAllList;
    public List<AssistantAllListBean> AssistantAllList;
    public List<HomePatientInfo.DisConsultedListBean> DisConsultedList;

    public List<MessageAllListBean> MessageAllList;

    public List<HomePatientInfo.DisConsultedListBean> PatientList;
    public List<HomePatientInfo.DisConsultedListBean> noFollowplanList;

    public static class AssistantAllListBean {
        public int DisConsultedId;
        public String lastCommentTime;
        public int MessageCount;
        public String AssistantMessage;
    }


    /**
     * Only this nested type implements Serializable; AssistantAllListBean does not.
     */
    public static class MessageAllListBean implements Serializable{
        public String CodeCls;
        public String CodeVal;
        public String CodeDesc;
        public String CreateTm;
        /**
         * msgCount and MsgCount below are two separate fields that differ only in case; setting
         * one never sets the other.
         */
        public int msgCount;
        public int msgUnRedCount;
        public String LastMsg;
        public int MsgCount;
        public int IsPushed;
        public String Msg;
        public String ImageUrl;
    }
}
