/*
 * Gson fills this from the status reply. It holds whether the user is a doctor, the latest
 * review's status code and name, the remark, and the change-review record id.
 */
package com.zaldeza.doctor.module.doctorcertification.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetLastAuditedStatusResponse implements NonProguard {
    /**
     * AuditedStatusName :
     * doctorChangeConfirmId :
     * AuditedStatus : 0
     * AudtiedRemark : 说是病情忌口
     */
    //是否是医生用户  true = 是   false = 不是
    private boolean IsDoctor;
    private String AuditedStatusName;
    private String doctorChangeConfirmId;
    /**
     * A primitive int, unlike the String status in GetDoctorChangeConfirmInfoResponse. A missing
     * key leaves 0, which cannot be told apart from a real 0.
     */
    private int AuditedStatus;
    private String AudtiedRemark;

    /**
     * The accessors drop the Is prefix, but Gson reads the field IsDoctor, and a missing key
     * leaves it false.
     */
    public boolean isDoctor() {
        return IsDoctor;
    }

    public void setDoctor(boolean doctor) {
        IsDoctor = doctor;
    }

    public String getAuditedStatusName() {
        return AuditedStatusName;
    }

    public void setAuditedStatusName(String auditedStatusName) {
        AuditedStatusName = auditedStatusName;
    }

    public String getDoctorChangeConfirmId() {
        return doctorChangeConfirmId;
    }

    public void setDoctorChangeConfirmId(String doctorChangeConfirmId) {
        this.doctorChangeConfirmId = doctorChangeConfirmId;
    }

    public int getAuditedStatus() {
        return AuditedStatus;
    }

    public void setAuditedStatus(int auditedStatus) {
        AuditedStatus = auditedStatus;
    }

    public String getAudtiedRemark() {
        return AudtiedRemark;
    }

    public void setAudtiedRemark(String audtiedRemark) {
        AudtiedRemark = audtiedRemark;
    }
}
