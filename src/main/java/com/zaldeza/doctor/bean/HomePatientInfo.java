/*
 * Holds a consultation list plus a list of day and total counts, and provides showSurfaceState,
 * which sets a TextView's text and color from two status codes and a time comparison. makeState is
 * checked first, through codes 1 to 6; state matters only when makeState is 2 and the end time has
 * passed, or when makeState is none of 1 to 6. Each branch picks one string resource and one color
 * resource from mActivity.
 */
package com.zaldeza.doctor.bean;

import android.app.Activity;
import android.widget.TextView;

import com.zaldeza.doctor.R;

import java.io.Serializable;
import java.util.List;

public class HomePatientInfo {

    public static final int CLS_0 = 0;//图文
    public static final int CLS_1 = 1;//面诊
    public static final int CLS_3 = 3;//电话
    //接诊状态判断 接诊状态 1待定 2接诊中 3.完成接诊 4 拒绝接诊 5已过期 6已约见 7已取消
    public static final int FollowStatus_1 = 1;
    public static final int FollowStatus_2 = 2;
    public static final int FollowStatus_0 = 0;

    public List<DisConsultedListBean> DisConsultedList;
    public List<DisConsultedNumBean> DisConsultedNum;

    public static class DisConsultedNumBean implements Serializable{
        public int DaySumNum;//当日接诊人数
        public int SumNum;//累计接诊人数
    }

    public static class DisConsultedListBean implements Serializable{
        public int UserId;
        public int Cls;//咨询方式0 图文 1 面诊
        public int RStatus;//1待定 2接诊中 3.完成接诊 4 拒绝接诊 5已过期
        public String Pname;
        public String Ages;
        public String CreateTime;
        public String sex;
        public String Birthday;
        public String EndFollowSummary;
        public String Icon;
        public int Id;
        public String TotalFee;
        public int RoundCnt;
        public int UnreadCnt;
        public String Contents;
        public int DisConsultedUserID;
        public int DoctorID;
        public String FirstReplyTm;
        public String Imgs;
        public int IsClosed;
        public int IsCreate;
        public int IsJoin;
        public String AuditTime;
        public String AuditAdminId;
        public String LastMesage;
        public String LastSendTm;
        public String MemberCnt;
        public String Titles;
        public int IsReply;
        public int FollowStatus;//1.已接诊 2.已接诊 已完成回调 3.未接诊 4.已取消
        public String InviteCode;
        public int PayStatus;
        public String UpdateTime;


        /**
         * Pname and PName, and sex and Sex, are distinct fields differing only in letter case;
         * check which one the reading code uses.
         */
        public String Name;
        public String PName;
        public String Sex;
        public String MakeTime;
        public String Mobile;
        public String HospitalAddress;
        public String HospitalName;
        public String TagNames;

        public int DoctorMakeRtatus;//1-待预约状态 2-已预约状态
        public int UserMakeRtatus;//1-待预约状态 2-已预约状态
        /**
         * FacePrice is a double, while TotalFee is text.
         */
        public double FacePrice;
        /**
         * Start and end times are text, but showSurfaceState takes the end time as a long, so
         * callers convert it first.
         */
        public String ConsultationStartTime;
        public String ConsultationEndTime;

    }

    /**
     * Does nothing when textView is null; mActivity supplies the resources and must not be null.
     * The two times only need the same unit and origin, since only their order is used.
     */
    public static void showSurfaceState(TextView textView, int makeState, int state,
                                        Activity mActivity, long nowTime,long consultationEndTime) {
        if (textView != null) {
            // makeState 1 shows surface_please_ing in red and ignores state and the times.
            if (makeState == 1) {
                textView.setText(mActivity.getResources().getString(R.string.surface_please_ing));
                textView.setTextColor(mActivity.getResources().getColor(R.color.text_red_11));
            } else if (makeState == 2) {
                // The strict > treats an end time equal to nowTime as passed: end 5000 and now
                // 4000 show surface_success in green, while end 5000 and now 5000 fall to the else
                // branch.
                if (consultationEndTime > nowTime) {//判断面诊是否到期
                    textView.setText(mActivity.getResources().getString(R.string.surface_success));
                    textView.setTextColor(mActivity.getResources().getColor(R.color.text_green_3f));
                } else {
                    // Once the end time has passed, state 7 picks surface_doctor_no_sure and any
                    // other state surface_no_sure, both in the same yellow.
                    textView.setTextColor(mActivity.getResources().getColor(R.color.text_yellow_61));
                    if (state == 7) {//已取消
                        textView.setText(mActivity.getResources().getString(R.string.surface_doctor_no_sure));
                    } else {
                        textView.setText(mActivity.getResources().getString(R.string.surface_no_sure));
                    }
                }
            } else if (makeState == 3) {//患者取消
                textView.setText(mActivity.getResources().getString(R.string.surface_cancel));
                textView.setTextColor(mActivity.getResources().getColor(R.color.text_gray_78));
            } else if (makeState == 4 ||makeState == 5) {//失效
                textView.setText(mActivity.getResources().getString(R.string.surface_cancel));
                textView.setTextColor(mActivity.getResources().getColor(R.color.text_gray_78));
            } else if(makeState == 6){//患者未按时到场
                textView.setText(mActivity.getResources().getString(R.string.surface_patient_no_go));
                textView.setTextColor(mActivity.getResources().getColor(R.color.text_yellow_61));
            }else{
                if (state == 7) {//已取消
                    textView.setText(mActivity.getResources().getString(R.string.surface_end));
                    textView.setTextColor(mActivity.getResources().getColor(R.color.text_gray_78));
                } else {
                    if (state == 6) {
                        textView.setText(mActivity.getResources().getString(R.string.surface_sure));
                        textView.setTextColor(mActivity.getResources().getColor(R.color.text_green_3f));
                    } else {
                        textView.setText(mActivity.getResources().getString(R.string.surface_patient_no_sure));
                        textView.setTextColor(mActivity.getResources().getColor(R.color.text_yellow_61));
                    }
                }
            }
        }
    }
}
