/*
 * Serializable consultation user record with exactly the same fields as
 * PatientAllInfo.DisConsultedListBean, but a separate type; nothing here converts one into the
 * other.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;

public class PatientUserInfo implements Serializable {

    public int DisConsultedUserID;
    public int DoctorID;
    public String Name;
    public String Mobile;
    public String Contents;
    public String sex;
    public int Cls;
    public String Ages;
    public String Birthday;
    public String Pname;
    public int RStatus;
    public int Id;
    public String Imgs;
    public String Titles;
    public int IsClosed;
    public int UnreadCnt;
    public int RoundCnt;
    public String LastSendTm;
    public String CreateTime;
    public String MemberCnt;
    /**
     * TotalFee is an int here, while SurFaceInspectionInfo.FaceMakeListBean holds it as a String.
     */
    public int TotalFee;
    public int PayStatus;
    public String AuditTime;
    public String AuditAdminId;
    public String InviteCode;
}
