/*
 * Holds a case's patient info and medical record lists. Medical records order newest first by
 * InterrogationTime, which gets a midnight time of day appended before DateUtils.parseTime reads
 * it.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈
 */
public class FriendsPatientDianoseInfo {

    public List<PatientInfoBean> PatientInfo;
    public List<MedicalRecordBean> MedicalRecord;

    public static class PatientInfoBean {
        public String PName;
        public String Sex;
        public String Mobile;
        public int Ages;
        public String Birthday;
        public String Profession;
        public String FurtherInfoImages;
        public String ExtraInfo;
        public String Remark;
        public String Icon;

        /**
         * Sets every field except Icon, which stays null.
         */
        public PatientInfoBean(String PName, String Sex, String Mobile, int Ages, String Birthday, String Profession, String FurtherInfoImages, String ExtraInfo, String Remark) {
            this.PName = PName;
            this.Sex = Sex;
            this.Mobile = Mobile;
            this.Ages = Ages;
            this.Birthday = Birthday;
            this.Profession = Profession;
            this.FurtherInfoImages = FurtherInfoImages;
            this.ExtraInfo = ExtraInfo;
            this.Remark = Remark;
        }
    }

    public static class MedicalRecordBean implements Serializable,Comparable<MedicalRecordBean> {
        public String InspectionReportImage;
        public int RStatus;
        public String LastMenstrualPeriod;
        public String PregnantNum;
        public String Diagnosis;
        public int UserId;
        public String PuerperaNum;
        public String InspectionReport;
        public int P_Id;
        public int FetusNumber;
        public String InterrogationTime;
        public int recordId;
        public String Remark;
        public String hpi;
        public String Title;
        public String Complaint;
        public String Duedate;

        @Override
        public int compareTo(MedicalRecordBean otherValue) {
            //降序排列
            if(otherValue != null) {
                // Appending 00:00:00 means InterrogationTime should hold a date alone; two records
                // from the same day compare equal, and a null time turns into the text null
                // 00:00:00 by string concatenation.
                long cTime = DateUtils.parseTime(otherValue.InterrogationTime+" 00:00:00");
                long sTime = DateUtils.parseTime(this.InterrogationTime+" 00:00:00");
                // The other record is newer, so this one sorts after it: other parsed to 2000 and
                // this to 1000 returns 1.
                if(cTime > sTime){
                    return 1;
                }else if(cTime == sTime){
                    return 0;
                }else{
                    return -1;
                }
            }
            // A null argument returns -1, so this record sorts ahead of it rather than throwing.
            return -1;
        }
    }

}
