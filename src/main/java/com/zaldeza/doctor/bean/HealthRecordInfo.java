/*
 * Holds the user's prenatal record list; each Serializable entry carries a type code, a status,
 * week and day counts, a date string and image text.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class HealthRecordInfo {


    public List<UserPrenatalListBean> UserPrenatalList;

    public static class UserPrenatalListBean implements Serializable {
        public int Id;
        public int UserId;
        public int PrenatalType; //1：产前建档   2：产时报告   3：产后回访
        public int RStatus;
        public int PrenatalWeeks;
        public int PrenatalDays;
        public String PrenatalDate;
        public String Imgs;

    }
}
