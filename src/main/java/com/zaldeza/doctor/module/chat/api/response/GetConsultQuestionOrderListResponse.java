/*
 * Holds the identifiers for one consultation order: its id, the patient id, the doctor id, and
 * whether it is active. Values pass through setters and getters unchanged, and toString formats
 * them for logging.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetConsultQuestionOrderListResponse   implements NonProguard {

    /**
     * ConsultOrderId : string
     * PatientId : string
     * DoctorId : string
     * IsActived : true
     */

    private String ConsultOrderId;
    private String PatientId;
    private String DoctorId;
    /**
     * Reads false both when the order is inactive and when the value was never set.
     */
    private boolean IsActived;

    /**
     * String fields are wrapped in single quotes; a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "GetConsultQuestionOrderListResponse{" +
                "ConsultOrderId='" + ConsultOrderId + '\'' +
                ", PatientId='" + PatientId + '\'' +
                ", DoctorId='" + DoctorId + '\'' +
                ", IsActived=" + IsActived +
                '}';
    }

    public String getConsultOrderId() {
        return ConsultOrderId;
    }

    public void setConsultOrderId(String ConsultOrderId) {
        this.ConsultOrderId = ConsultOrderId;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String PatientId) {
        this.PatientId = PatientId;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String DoctorId) {
        this.DoctorId = DoctorId;
    }

    public boolean isIsActived() {
        return IsActived;
    }

    public void setIsActived(boolean IsActived) {
        this.IsActived = IsActived;
    }
}
