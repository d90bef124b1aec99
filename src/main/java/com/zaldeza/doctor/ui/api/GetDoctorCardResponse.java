/*
 * Bean holding a doctor's card: name, id, hospital, department, title, head image URL and a QR
 * code URL, all strings with plain getters and setters. It is the result type named by
 * GetDoctorCardAction, and any field can be null when the response leaves it out.
 */
package com.zaldeza.doctor.ui.api;

public class GetDoctorCardResponse {

    private String HeadImageUrl;
    private String HospitalName;
    private String DoctorId;
    private String DepartmentName;
    private String TitleTypeCNName;
    private String DoctorName;
    /**
     * QrcodeUrl's setter assigns without this. because its lowercase parameter does not shadow the
     * field; the other setters reuse the field name and need this.
     */
    private String QrcodeUrl;

    public String getQrcodeUrl() {
        return QrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        QrcodeUrl = qrcodeUrl;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String DoctorId) {
        this.DoctorId = DoctorId;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String HospitalName) {
        this.HospitalName = HospitalName;
    }

    public String getTitleTypeCNName() {
        return TitleTypeCNName;
    }

    public void setTitleTypeCNName(String TitleTypeCNName) {
        this.TitleTypeCNName = TitleTypeCNName;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String HeadImageUrl) {
        this.HeadImageUrl = HeadImageUrl;
    }
}
