/*
 * Holds a consultation record list and its doctors. Both lists use ConsultationDetailInfo's nested
 * types, so these entries can go to code that takes those types, and a change there reaches this
 * class.
 */
package com.zaldeza.doctor.bean;

import java.util.ArrayList;
import java.util.List;

public class ConsulationRecordInfo {

    public List<ConsultationDetailInfo.ConsultationListBean> ConsultationList;

    public ArrayList<ConsultationDetailInfo.DoctorListBean> DoctorList;

    /**
     * Has the same consultation fields as ConsultationDetailInfo.ConsultationListBean, but without
     * IsCreate and IsJoin, and it is not Serializable.
     */
    public static class ConsultationListBean {

        public int Id;
        public String ConsultationReason;
        public String ConsultationStartTime;
        public String ConsultationEndTime;
        public String ConsultationSummary;
        public String Contents;
        public int Cls;
        public String Imgs;
        public String MemberCnt;
        public String Titles;
        public String PId;
        public String FirstReplyTm;
        public String LastSendTm;
        public String CreateTime;
        public String DoctorID;
        public String PayStatus;
        public String TotalFee;
        public int IsClosed;
    }
}
