/*
 * One practising-hospital entry from the list reply. It pairs the entry's own id with the
 * hospital's id, name, address and logo. It is Serializable, so an entry can be carried in an
 * Android Intent or Bundle.
 */
package com.zaldeza.doctor.module.doctorcertification.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

/**
 * Des:可执业医院列表Response
 */
public class GetDoctorProfessionalHospitalListByDoctorUserIdResponse implements NonProguard ,Serializable{
    /**
     * DoctorProfessionalHospitalId : 可执业医院Id
     */

    private String DoctorProfessionalHospitalId;
    private String UserId;
    private String HospitalId;
    private String HospitalName;
    private String Address;
    /**
     * SaveDoctorProfessionalHospitalAction has no matching field, so the logo is lost when an
     * entry is copied field by field into a save request.
     */
    private String LogoImage;

    @Override
    public String toString() {
        // Prints every field, with absent values shown as null, so logged entries can be compared
        // side by side. A field added to the class is missing from this output until it is added
        // here too.
        return "GetDoctorProfessionalHospitalListByDoctorUserIdResponse{" +
                "DoctorProfessionalHospitalId='" + DoctorProfessionalHospitalId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", HospitalId='" + HospitalId + '\'' +
                ", HospitalName='" + HospitalName + '\'' +
                ", Address='" + Address + '\'' +
                ", LogoImage='" + LogoImage + '\'' +
                '}';
    }

    public String getLogoImage() {
        return LogoImage;
    }

    public void setLogoImage(String logoImage) {
        LogoImage = logoImage;
    }

    public String getDoctorProfessionalHospitalId() {
        return DoctorProfessionalHospitalId;
    }

    public void setDoctorProfessionalHospitalId(String doctorProfessionalHospitalId) {
        DoctorProfessionalHospitalId = doctorProfessionalHospitalId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHospitalId() {
        return HospitalId;
    }

    public void setHospitalId(String hospitalId) {
        HospitalId = hospitalId;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }


}
