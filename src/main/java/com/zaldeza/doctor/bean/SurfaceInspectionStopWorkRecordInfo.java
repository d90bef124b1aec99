/*
 * Wraps a list of suspension records per hospital, each with a period, a notice, a creation time
 * and a status.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class SurfaceInspectionStopWorkRecordInfo {



    public List<ScheduleRecordListBean> ScheduleRecordList;

    public static class ScheduleRecordListBean implements Serializable {

        public int Id;
        public int DoctorId;
        public int HospitalId;
        /**
         * Both HospitalId and HospitalId1 are kept, as in the schedule beans.
         */
        public int HospitalId1;
        public String HospitalName;
        public String SuspendPeriod;
        public String SuspendNotice;
        public String CreateTime;
        public int RStatus;
    }
}
