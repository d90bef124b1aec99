/*
 * Holds two lists of consultation rows that share one entry type: ConsultationGetList, and
 * ConsultationGetCloseList, named for closed consultations. Each entry carries the reason, start,
 * end and reply times, the doctors, counts, the fee and several int flags. Some flags have their
 * values written on the field, such as IsCreate and IsReply, where 0 is no and 1 is yes. No method
 * here reads or changes the data.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class ConsulationCenterAllInfo {


    /**
     * ConsultationGetList : [{"Id":35,"ConsultationReason":"我是咨询理由",
     * "ConsultationStartTime":"/Date(-62135596800000)/",
     * "ConsultationEndTime":"/Date(-62135596800000)/",
     * "Cls":29,"PayStatus":0,"DoctorID":"3,4,5","CreateTime":"/Date(1469795541500)/"
     * "MemberCnt":3,"Titles":"医生姓名","PId":0,"FirstReplyTm":"/Date(1470972903610)/",
     * "LastSendTm":"/Date(1470972937520)/","unreadCnt":0,"isClosed":0},
     * <p/>
     * {"Id":36,"ConsultationReason":"我是咨询理由",
     * "ConsultationStartTime":"/Date(-62135596800000)/",
     * "ConsultationEndTime":"/Date(-62135596800000)/","Cls":29,"PayStatus":0,"DoctorID":"3,4,5","CreateTime":"/Date(1469795700717)/""MemberCnt":3,"Titles":"医生姓名","PId":0,"FirstReplyTm":"/Date(1470972607957)/","LastSendTm":"/Date(1470972937520)/","unreadCnt":0,"isClosed":0},{"Id":37,"ConsultationReason":"我是咨询理由","ConsultationStartTime":"/Date(-62135596800000)/","ConsultationEndTime":"/Date(-62135596800000)/","Cls":29,"PayStatus":0,"DoctorID":"3,4,5","CreateTime":"/Date(1469808504427)/"
     * <p/>
     * "MemberCnt":3,"Titles":"医生姓名","PId":0,"FirstReplyTm":"/Date(1470550312317)/",
     * "LastSendTm":"/Date(1470972877713)/","unreadCnt":0,
     * "isClosed":0}]
     */

    public List<ConsultationGetListBean> ConsultationGetList;
    /**
     * ConsultationGetCloseList : [{"Id":36,"ConsultationReason":"我是咨询理由",
     * "ConsultationStartTime":"/Date(-62135596800000)/",
     * "ConsultationEndTime":"/Date(-62135596800000)/","Cls":29,"PayStatus":0,
     * "DoctorID":"3,4,5","CreateTime":"/Date(1469795700717)/","MemberCnt":3,
     * "Titles":"医生姓名","PId":0,
     * "FirstReplyTm":"/Date(1470972607957)/","LastSendTm":"/Date(1470972937520)/",
     * "unreadCnt":0,"isClosed":0}]
     */

    public List<ConsultationGetListBean> ConsultationGetCloseList;

    /**
     * The same type serves both lists, so a field added here appears in open and closed rows
     * alike.
     */
    public static class ConsultationGetListBean {
        /**
         * Id : 35
         * ConsultationReason : 我是咨询理由
         * ConsultationStartTime : /Date(-62135596800000)/
         * ConsultationEndTime : /Date(-62135596800000)/
         * Cls : 29
         * PayStatus : 0
         * DoctorID : 3,4,5
         * CreateTime : /Date(1469795541500)/
         * MemberCnt : 3
         * Titles : 医生姓名
         * PId : 0
         * FirstReplyTm : /Date(1470972903610)/
         * LastSendTm : /Date(1470972937520)/
         * unreadCnt : 0
         * isClosed : 0
         */

        public int Id;
        public String ConsultationReason;
        public String ConsultationStartTime;
        public String ConsultationEndTime;
        public int Cls;
        /**
         * PayStatus and MemberCnt are kept as strings although the sample shows numbers, so a
         * check against a number needs a parse or a compare with the string form, such as "0".
         */
        public String PayStatus;
        /**
         * One string for all doctors: the sample joins several ids with commas, as in "3,4,5", so
         * the ids must be split on ',' before use.
         */
        public String DoctorID;
        public String CreateTime;
        public String MemberCnt;
        public String Titles;
        public String FirstReplyTm;
        public String LastSendTm;
        /**
         * TotalFee is a string and is not in the sample rows, so it can be null when the reply
         * lacks it.
         */
        public String TotalFee;
        public int UnreadCnt;
        /**
         * An int flag kept with each row; the sample rows all show 0.
         */
        public int IsClosed;
        /**
         * 是否发起者--0:不是；1：是
         */
        public int IsCreate;
        /**
         * 是否参与
         */
        public int IsJoin;
        /**
         * 用户编号--0:不是
         */
        public int UserId;
        /**
         * 是否已回复--0:未回复；1：已回复
         */
        public int IsReply;
    }
}
