/*
 * Wraps a list of patient rows with name, sex, birthday, icon, owner ids, status and creation
 * time.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class PatientReportAllInfo {

    public List<PatientFailedListBean> PatientFailedList;

    public static class PatientFailedListBean {
        public int Id;
        public String PName;
        public String Sex;
        public String Birthday;
        public String Icon;
        public int UserId;
        public int DoctorId;
        public int RStatus;
        public String CreateTime;

    }
}
