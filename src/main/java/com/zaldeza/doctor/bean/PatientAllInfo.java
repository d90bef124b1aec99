/*
 * Groups consultation, medical-record and patient-detail lists for one patient view. Medical
 * records can be sorted by interrogation day, newest first, through compareTo; the other types
 * only carry data.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class PatientAllInfo {

    /**
     * Typed with HomePatientInfo.DisConsultedListBean, not with the nested DisConsultedListBean
     * declared below.
     */
    public List<HomePatientInfo.DisConsultedListBean> DisConsultedList;

    public List<MedicalrecordListBean> MedicalrecordList;
    public List<PatientDetailBean> PatientDetail;

    public static class DisConsultedListBean implements Serializable{
        public int DisConsultedUserID;
        public int DoctorID;
        public String Name;
        public String Mobile;
        public String Contents;
        public String sex;
        public int Cls;
        public String Ages;
        public String Birthday;
        public String Pname;
        public int RStatus;
        public int Id;
        public String Imgs;
        public String Titles;
        public int IsClosed;
        public int UnreadCnt;
        public int RoundCnt;
        public String LastSendTm;
        public String CreateTime;
        public String MemberCnt;
        public int TotalFee;
        public int PayStatus;
        public String AuditTime;
        public String AuditAdminId;

        public String InviteCode;
    }

    /**
     * Natural order is by InterrogationTime descending, so sorting a MedicalrecordList with
     * Collections.sort puts the latest record first.
     */
    public static class MedicalrecordListBean implements Serializable, Comparable<MedicalrecordListBean> {

        public int UserId;
        public String PregnantNum;
        public String PuerperaNum;
        public int FetusNumber;
        public String LastMenstrualPeriod;
        public String Duedate;
        public String InterrogationTime;
        public String Complaint;
        public String hpi;
        public String Diagnosis;
        public int P_Id;
        public int Id;
        public String CreateTime;
        public String UpdateTime;
        public int RStatus;
        public String Remark;
        public String InspectionReport;
        public String InspectionReportImage;
        public String Title;

        /**
         * Both times are read as a day string followed by a fixed " 00:00:00", so the code expects
         * InterrogationTime to hold a date only and compares whole days.
         */
        @Override
        public int compareTo(MedicalrecordListBean medicalrecordListBean) {
            // A null argument skips the comparison and falls through to -1, which ranks this
            // record before the null.
            if(medicalrecordListBean != null){
                long longTime1 = DateUtils.toMillis(medicalrecordListBean.InterrogationTime + " 00:00:00");
                long longTime2 = DateUtils.toMillis(this.InterrogationTime + " 00:00:00");

                // The argument's time is on the left, so the order is reversed: if this record is
                // one day older than the other, longTime1 > longTime2 and 1 is returned, placing
                // this record after the newer one.
                if(longTime1 > longTime2)
                {
                    return 1;
                }else if (longTime1 == longTime2){
                    return 0;
                }
            }
            // Reached when the argument is null or when this record is later than the argument.
            return -1;
        }
    }

    /**
     * Serializable patient profile row with clinic time, contact data, owner doctor and the
     * consultation id it belongs to.
     */
    public static class PatientDetailBean implements Serializable {

        public String ClinicTime;
        public int Id;
        public int UserId;
        public String PName;
        public int Cls;
        public String Sex;
        public String Birthday;
        public int Ages;
        public String Mobile;
        public String CreateTime;
        public String UpdateTime;
        public int DoctorId;
        public int RStatus;
        public int RefId;
        public String Remark;
        public String Profession;
        public String ExtraInfo;
        public int DisConsultedId;
    }
}
