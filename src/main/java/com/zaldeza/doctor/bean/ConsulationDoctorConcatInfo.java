/*
 * DoctorList holds ContactModel entries rather than the nested DoctorListBean, so each listed
 * doctor's fields come from ContactModel. The nested type carries a similar set of profile, fee
 * and certificate fields.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class ConsulationDoctorConcatInfo {

    public List<ContactModel> DoctorList;

    /**
     * A Serializable record of one doctor's profile, fee, certificate and status fields.
     */
    public static class DoctorListBean implements Serializable {

        public int Id;
        public int UserId;
        public String HospitalName;
        public String LocationName;
        public int ProfessionalId;
        public String Experience;
        public String ConsultingFees;
        public String PurchasedCnt;
        public String Major;
        public String abstractX;
        public String CreateTime;
        public String UserName;
        public String Icon;
        public String CertificateNum;
        public String CertificateImages;
        public int UpdateAdminId;
        public String UpdateTime;
        public int RStatus;
        public int IsVisit;
        public String Mobile;
    }
}
