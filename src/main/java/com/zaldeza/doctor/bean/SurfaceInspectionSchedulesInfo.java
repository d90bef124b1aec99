/*
 * Schedule data: week, month and record lists all use ScheduleWeekListBean, which sorts by
 * HospitalId1 descending and holds per-day ScheduleWeekDay entries. Four int constants give the
 * values from 1 to 4 whose meanings the notes beside them give.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurfaceInspectionSchedulesInfo  {
    public static int CZ_TZType_1 = 1;//上午
    public static int CZ_TZType_2 = 2;//下午
    public static int CZ_TZType_3 = 3;//全天
    public static int CZ_TZType_4 = 4;//不坐诊

    public List<ScheduleWeekListBean> ScheduleWeekList;
    public List<ScheduleWeekListBean> ScheduleMonthList;

    public List<ScheduleWeekListBean> ScheduleRecordList;

    public List<FaceHospitalListBean> FaceHospitalList;

    /**
     * Ordering uses HospitalId1, not HospitalId.
     */
    public static class ScheduleWeekListBean implements Serializable,Comparable<ScheduleWeekListBean>{
        public int Id;
        public int HospitalId;
        public int DoctorId;
        public String HospitalName;
        public String ScheduleDate;
        public int CZType;
        public int TZType;
        public int FacePNum;
        public String StartTime;
        public String EndTime;
        public String CreateTime;
        public String UpdateTime;
        public int HospitalId1;
        public int RStatus;


        /**
         * Starts as an empty ArrayList, so it is never null unless something assigns null to it.
         */
        public List<ScheduleWeekDay> scheduleWeekDays = new ArrayList<>();



        @Override
        public int compareTo(ScheduleWeekListBean scheduleWeekListBean) {
            if(scheduleWeekListBean != null){
                // The argument is on the left, so the order is descending: with this at 3 and the
                // other at 5, 1 is returned and this sorts after, giving 5 then 3.
                if(scheduleWeekListBean.HospitalId1 > this.HospitalId1){
                    return 1;

                }else if (scheduleWeekListBean.HospitalId1 == this.HospitalId1){
                    return 0;
                }
            }
            // Returned for a null argument or when this HospitalId1 is larger.
            return -1;
        }

        public static class ScheduleWeekDay implements Serializable{
          public int TZType;
            public int CZType;
            public String ScheduleDate;

            public int HospitalId1;//用来排序的

            /**
             * Sets the two type values, the date and the sort key; isXiaWu is left false.
             */
            public ScheduleWeekDay(int TZType, int CZType, String scheduleDate,int hospitalId1) {
                this.TZType = TZType;
                this.CZType = CZType;
                ScheduleDate = scheduleDate;
                HospitalId1 = hospitalId1;
            }

            /**
             * Leaves every field at its default: 0, null or false.
             */
            public ScheduleWeekDay() {
            }

            public boolean isXiaWu;

        }
    }

    /**
     * A separate type from SurfaceInspectionHosptailInfo.FaceHospitalListBean, with only an id and
     * a name.
     */
    public static class FaceHospitalListBean {
        public int HospitalId;
        public String HospitalName;
    }
}
