/*
 * Holds open and closed lists of follow-up plan rows, with the patient's name, sex, birthday and
 * age, and four RStatus values.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class TimeVisitRecordAllInfo {

    public List<FollowplanListBean> followplanList;


    public List<FollowplanListBean> followplanCloseList;

    public static class FollowplanListBean {

            public int Id;
            public int DoctorId;
            public int DisConsultedId;
            public int DateType;
            public String FollowDate;
            public String CreateTime;
            public int RStatus;
            public int IsRemind;
            public String PName;
            public String Sex;
            public String Birthday;
            public int Ages;

    }

    //2：编辑后该单项无效
    public static final int RStatus_0 = 0;

    public static final int RStatus_1 = 1;

    public static final int RStatus_2 = 2;

    public static final int RStatus_3 = 3;
}
