/*
 * Response for face-to-face appointments: one detail record, two lists of the same record type and
 * a total count. It also defines seven int status codes, 1 to 7, that no field here is typed
 * against, so any caller comparing a status must use these plain ints.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class SurFaceInspectionInfo {

    /**
     * Each constant name ends with its own value, from 1 here to 7 below; the names keep their
     * spelling.
     */
    public static final int SURFACE_COMMENT_1 =  1;

    public static final int SURFACE_AGREE_2 = 2;

    public static final int SURFACE_CNACLE_PATIENT_3 = 3;

    public static final int SURFACE_CNACLE_DOCTOR_4 = 4;

    public static final int SURFACE_RUFUSE_DOCTOR_5 = 5;

    public static final int SURFACE_NO_GO_DOCTOR_OR_PATIENT_6 = 6;

    public static final int SURFACE_SURE_7 = 7;

    public FaceMakeListBean FaceMakeDetail;


    public List<FaceMakeListBean> FaceMakeCloseList;

    public List<FaceMakeListBean> FaceMakeList;
    /**
     * A separate count; nothing here keeps it equal to the size of either list.
     */
    public int total;

    public static class FaceMakeListBean {
        public int DoctorID;


        public int IsGestation;


        public String NickName;

        public String UserName;
        public int UserId;
        public int Id;
        public String Contents;
        public String Birthday;
        public int Ages;
        public String Gender;
        public String ConsultationReason;
        public int RStatus;
        /**
         * Two status ints whose names keep the "Rtatus" spelling; both differ from RStatus above.
         */
        public int DoctorMakeRtatus;
        public int UserMakeRtatus;

        /**
         * IsFree is an int, but IsFree1 further down is a String; they are distinct fields.
         */
        public int IsFree;

        public int DisConsultedId;
        public int DisConsultedUserID;
        public String Titles;
        public int IsClosed;

        public int IsReopen;
        public int UnreadCnt;
        public String BatchNo;
        public String SuspendPeriod;
        public String TradeNo;
        public int PayStatus;

        public String HospitalName;
        /**
         * Price and fee are kept as Strings in this bean.
         */
        public String FacePrice;

        public String HospitalAddress;

        public String MakeHospitalId;
        public String MakeTime;
        public String MakePeriod;
        public String IsFree1;

        public String TotalFee;

        public int MakePeriodType;

        public String MakePhone;
        public String CreateTime;
        public String FirstReplyTm;
        public String Imgs;
    }
}
