package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * Tells which roles the current doctor holds on transfer orders and whether each role has seen all
 * modifications. All flags are primitive booleans, so any flag the response leaves out reads as
 * false.
 */
public class GetTransferTreatmentDoctorPermissionAndViewModifyResponse implements NonProguard {

    /**
     * IsAsFirstDoctor : 是否是首诊医生
     * IsAsAttendingDoctor : 是否是主诊医生
     * IsAsFirstDoctorHadViewedAllModify : 作为首诊医生对修改是否已查看
     * IsAsAttendingDoctorHadViewedAllModify : 作为主诊医生对修改是否已查看
     */

    private String DoctorId;
    private boolean IsAsFirstDoctor;
    private boolean IsAsAttendingDoctor;
    /**
     * These two drive the red points on the referral tabs. False means there are unseen changes,
     * so the point is shown.
     */
    private boolean IsAsFirstDoctorHadViewedAllModify;
    private boolean IsAsAttendingDoctorHadViewedAllModify;

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String DoctorId) {
        this.DoctorId = DoctorId;
    }

    public boolean isIsAsFirstDoctor() {
        return IsAsFirstDoctor;
    }

    public void setIsAsFirstDoctor(boolean IsAsFirstDoctor) {
        this.IsAsFirstDoctor = IsAsFirstDoctor;
    }

    public boolean isIsAsAttendingDoctor() {
        return IsAsAttendingDoctor;
    }

    public void setIsAsAttendingDoctor(boolean IsAsAttendingDoctor) {
        this.IsAsAttendingDoctor = IsAsAttendingDoctor;
    }

    public boolean isIsAsFirstDoctorHadViewedAllModify() {
        return IsAsFirstDoctorHadViewedAllModify;
    }

    public void setIsAsFirstDoctorHadViewedAllModify(boolean IsAsFirstDoctorHadViewedAllModify) {
        this.IsAsFirstDoctorHadViewedAllModify = IsAsFirstDoctorHadViewedAllModify;
    }

    public boolean isIsAsAttendingDoctorHadViewedAllModify() {
        return IsAsAttendingDoctorHadViewedAllModify;
    }

    public void setIsAsAttendingDoctorHadViewedAllModify(boolean IsAsAttendingDoctorHadViewedAllModify) {
        this.IsAsAttendingDoctorHadViewedAllModify = IsAsAttendingDoctorHadViewedAllModify;
    }
}
