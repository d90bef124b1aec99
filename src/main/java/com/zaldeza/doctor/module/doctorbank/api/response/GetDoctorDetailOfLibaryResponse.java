/*
 * Holds the detail of a single doctor as returned for GetDoctorDetailOfLibaryAction: id, name,
 * department, hospital, title, head image, introduction and skills. It has only getters and
 * setters.
 */
package com.zaldeza.doctor.module.doctorbank.api.response;

public class GetDoctorDetailOfLibaryResponse {
    /**
     * DoctorId : 0
     * DepartmentName : 泌尿外科
     * HospitalName : 泌尿外科
     * TitleTypeCNName : 主治医师
     */

    private String DoctorId;
    /**
     * Gson matches JSON keys to field names by default, so these capitalised names are the keys
     * read. Renaming a field stops it being filled. Every field is a String, so DoctorId, whose
     * sample value is 0, is kept as text.
     */
    private String DoctorName;
    private String DepartmentName;
    private String HospitalName;
    private String TitleTypeCNName;
    private String HeadImageUrl;
    /**
     * Introduction and SkilledIn hold free text. They have setters like the other fields and stay
     * null when the response omits them.
     */
    private String Introduction;
    private String SkilledIn;

    public void setSkilledIn(String skilledIn) {
        SkilledIn = skilledIn;
    }

    public String getSkilledIn() {
        return SkilledIn;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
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
