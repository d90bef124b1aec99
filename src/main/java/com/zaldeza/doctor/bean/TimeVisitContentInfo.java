/*
 * Follow-up plan data plus helpers for its dates. A plan has a start date (FollowDate) and content
 * items whose offset is a count with a unit: day, week or month. getAllDay turns the count and
 * unit into days, getDateString gives the unit label, and getDay adds the days to a base date and
 * formats the result. RStatus constants track each item's edit state.
 */
package com.zaldeza.doctor.bean;

import android.text.TextUtils;

import com.zaldeza.doctor.utils.DateUtils;

import java.util.List;

public class TimeVisitContentInfo {


    public FollowplanDetailBean followplanDetail;
    public List<FollowplanContentListBean> followplan_contentList;

    public static class FollowplanDetailBean {

        public int Id;
        public int DoctorId;
        public int DisConsultedId;
        public int DateType;
        public String FollowDate;
        public String CreateTime;
        public int RStatus;
        public int IsRemind;
    }

    public static class FollowplanContentListBean {

        public int Id;
        public int followplanId;
        public int ContentType;
        public int DateType;
        public int reminderDate;
        public String CreateTime;
        public int RStatus;
        public int DoctorId;
        //要修改或删除一条数据
        public boolean isClickOther;

        //判断是新增的还是修改的
        public boolean isNewAdd;
        //选择之后这条提醒内容中的选项框变红色
        public boolean isCheckAdd;
        //判断是否是接口返回的数据
        public boolean isNetData;

        public String ReminderDateCache;

        public int ReminderTypeCache;

        /**
         * Sets most fields but not followplanId, CreateTime, DoctorId, isClickOther or isNewAdd,
         * which keep their defaults.
         */
        public FollowplanContentListBean(int id, int reminderDate, int dateType, String followplanContent, int RStatus, boolean isCheckAdd, boolean isNetData, int ContentType, String reminderDateCache, int reminderTypeCache) {
            Id = id;
            this.reminderDate = reminderDate;
            DateType = dateType;
            this.followplanContent = followplanContent;
            this.RStatus = RStatus;
            this.isCheckAdd = isCheckAdd;
            this.isNetData = isNetData;
            this.ContentType = ContentType;
            ReminderDateCache = reminderDateCache;
            ReminderTypeCache = reminderTypeCache;
        }

        public String followplanContent;

        /**
         * Leaves every field at its default value.
         */
        public FollowplanContentListBean() {
        }
    }

    //时间类型
    //天数类型：0天；1周；2月
    public static final int DateType_0 = 0;
    /**
     * Counts with this type are turned into days at 7 per unit by getAllDay.
     */
    public static final int DateType_1 = 1;
    /**
     * A month counts as a flat 30 days in getAllDay.
     */
    public static final int DateType_2 = 2;


    //-1:编辑但未保存；0：新增未保存；1：有效；2：编辑后该单项无效；3：无效
    public static final int RStatus_11 = -1;
    public static final int RStatus_0 = 0;
    public static final int RStatus_1 = 1;
    public static final int RStatus_2 = 2;
    public static final int RStatus_3 = 3;

    /**
     * Converts a count and a unit into days: days is returned as is, weeks are multiplied by 7,
     * months by 30, and any other type gives 0. Example: 3 with DateType_1 gives 21.
     */
    public static int getAllDay(int days, int type) {
        switch (type) {
            case DateType_0:
                days = days;
                break;
            case DateType_1:
                days = days * 7;
                break;
            case DateType_2:
                days = days * 30;
                break;
            default:
                days = 0;
                break;
        }
        return days;
    }


    /**
     * Returns the unit label for a DateType; an unknown type returns the empty string.
     */
    public static String getDateString(int type) {
        String str = "";
        switch (type) {
            case TimeVisitContentInfo.DateType_0:
                str = "天";
                break;
            case TimeVisitContentInfo.DateType_1:
                str = "周";
                break;
            case TimeVisitContentInfo.DateType_2:
                str = "月";
                break;
        }
        return str;
    }

    /**
     * A non-empty day argument is the base date and takes precedence over followplanDetails; if
     * neither gives a base, null is returned.
     */
    public static String getDay(int days, int type, final TimeVisitContentInfo.FollowplanDetailBean followplanDetails, String day){
        int allDays = getAllDay(days, type);
        String reminderDateS = null;
        if (day != null && !TextUtils.isEmpty(day)) {
            // The base is that day at midnight, plus allDays * 86,400,000 ms, formatted as
            // yyyy-MM-dd. The product allDays*24*60*60 is computed in int before the 1000L widens
            // it, so it stays exact while allDays is at most 24855. Example: days 2 with
            // DateType_1 gives 14 days added to the base.
            reminderDateS = DateUtils.format(allDays * 24 * 60 * 60 * 1000L +
                    DateUtils.toMillis(day + " 00:00:00"), "yyyy-MM-dd");
        } else if(followplanDetails != null && followplanDetails.FollowDate != null) {
            reminderDateS = DateUtils.format(allDays * 24 * 60 * 60 * 1000L +
                    DateUtils.toMillis(followplanDetails.FollowDate + " 00:00:00"), "yyyy-MM-dd");
        }


        return reminderDateS;
    }

}
