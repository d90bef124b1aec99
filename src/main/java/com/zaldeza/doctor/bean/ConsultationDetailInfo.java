/*
 * Holds one consultation's rows and the doctors taking part. The holder and both entry types are
 * Serializable, so a whole detail can be passed on as one object. ConsultationList carries the
 * reason, times, summary, images and pay fields. DoctorList carries each doctor's contact and
 * hospital fields, with an IsJoin flag per doctor.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultationDetailInfo implements Serializable {

    public List<ConsultationListBean> ConsultationList;

    /**
     * Declared as ArrayList rather than List, so anything assigned here must be an ArrayList.
     */
    public ArrayList<DoctorListBean> DoctorList;

    public static class ConsultationListBean implements Serializable {

        public int Id;
        public String ConsultationReason;
        public String ConsultationStartTime;
        public String ConsultationEndTime;
        public String ConsultationSummary;
        public String Contents;
        public int Cls;
        /**
         * Imgs and MemberCnt stay strings as received.
         */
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
        /**
         * 是否是发起者
         */
        public int  IsCreate;
        public int IsJoin;
    }

    public static class DoctorListBean implements Serializable {

        public String Id;
        public String DoctorID;
        public String UserId;
        public String Major;
        public String Mobile;
        public String UserName;
        public String HospitalName;
        public String LocationName;
        public int ProfessionalId;
        public String DisConsultedId;
        public String Icon;
        /**
         * This is a per-doctor IsJoin, separate from the IsJoin on the consultation row.
         */
        public int IsJoin;


    }
}
