/*
 * Holds a list of consultation records as plain public fields, with patient details, counters,
 * fees and status codes, plus FollowStatus constants for comparing against each entry's
 * FollowStatus.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class HomeInheritanceQuestInfo {

    public List<DisConsultedListBean> DisConsultedList;

    //接诊状态判断 1.已接诊 2.已接诊 已完成回调 3.未接诊 4.已取消(在接诊状态会用到此值)
    public static final int FollowStatus_1 = 1;
    public static final int FollowStatus_2 = 2;
    public static final int FollowStatus_0 = 0;

    public static class DisConsultedListBean {
        public int DisConsultedUserID;
        public String Pname;
        public String BatchNo;
        public int DoctorID;
        public String Mobile;
        /**
         * Ages is a String here, while PatientInfoBean in FriendsPatientDianoseInfo keeps Ages as
         * an int.
         */
        public String Ages;
        public int RStatus;
        public String CreateTime;
        public String sex;
        public String Birthday;
        public String EndFollowSummary;
        public String ConsultationReason;
        public String CycleDisease;
        public String Icon;//患者头像
        public int Id;//主键
        public int Followplan_contentId;
        /**
         * TotalFee is text, so it must be parsed before any arithmetic.
         */
        public String TotalFee;
        public int RoundCnt;//问诊条数
        public int UnreadCnt;
        public String Contents;
        public int UserId;//患者UseId
        public String FirstReplyTm;//首次回复时间
        public String Imgs;
        public int IsClosed;
        public int IsFree;
        public String AuditTime;
        public String AuditAdminId;
        public String IsGestation;
        public String LastSendTm;
        /**
         * MemberCnt is text, unlike the int counts RoundCnt and UnreadCnt.
         */
        public String MemberCnt;//团队人数
        public String Titles;
        public int IsReply;
        public int FollowStatus;//1.已接诊 2.已接诊 已完成回调 3.未接诊 4.已取消
        public String InviteCode;
        public int Cls;//0图文 1电话
        public int PayStatus;
        public int FollowplanId;

    }
}
