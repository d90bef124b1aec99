package com.zaldeza.doctor.bean;

import java.util.List;

/**
 * A patient's health file: base data, health habits and history, and prenatal checks.
 */
public class UserSelfHealthInfo {
    public List<UserListBean> userList;
    public List<UserHealthListBean> user_healthList;
    public List<UserPrenatalListBean> UserPrenatalList;

    public static class UserListBean {
        public String UserName;
        public String Gender;
        public String Birthday;
        public int Pregnancy;
        public String DueDate;
        public String Height;
        public String Weights;
        public String LastPeriodTime;
        public String AVGMenstrualCycle;
        public String AVGMenstrualTime;
    }

    public static class UserHealthListBean {
        public String PregnantNum;
        public String PuerperaNum;
        public String AbortionNum;
        public String IsSmoke;
        public String IsDrinking;
        public String IsDietary;
        public String IsSleepPatterns;
        public int IsLongDrugs;
        public String LongDrugsDetail;
        public int IsTraumaSurgery;
        public String TraumaSurgeryDetail;
        public int IsThereHistory;
        public String ThereHistoryDetail;
        public int IsAllergy;
        public String Allergy;
        public int IsGynecologic;
        public String GynecologicDetail;
    }

    public static class UserPrenatalListBean {
        public String PrenatalType;
        public String PrenatalWeeks;
        public String PrenatalDays;
        public String PrenatalDate;
        public String Imgs;
    }
}
