/*
 * Holds doctor certification rows. Each row gives the name, hospital, skills, certificate number
 * and images, an RStatus, an AuditRemark, and the admin and time of the last update. toString
 * prints every field for logs.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class DoctorNoSureInfo {

    public List<DoctorDertifiedBean> DoctorDertified;

    public static class DoctorDertifiedBean {

        public int Id;
        public String Name;
        public int UserID;
        public String HospitalName;
        public String LocationName;
        public int ProfessionalId;
        public String Skilled;
        public String CertificateNum;
        /**
         * CertificateImages is a single string for all images.
         */
        public String CertificateImages;
        public int RStatus;
        public String AuditRemark;
        public int UpdateAdminId;
        public String CreateTime;
        public String UpdateTime;

        /**
         * Prints all fourteen fields in declaration order, with strings quoted; a null Name gives
         * Name='null', and ints print as numbers.
         */
        @Override
        public String toString() {
            return "DoctorDertifiedBean{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", UserID=" + UserID +
                    ", HospitalName='" + HospitalName + '\'' +
                    ", LocationName='" + LocationName + '\'' +
                    ", ProfessionalId=" + ProfessionalId +
                    ", Skilled='" + Skilled + '\'' +
                    ", CertificateNum='" + CertificateNum + '\'' +
                    ", CertificateImages='" + CertificateImages + '\'' +
                    ", RStatus=" + RStatus +
                    ", AuditRemark='" + AuditRemark + '\'' +
                    ", UpdateAdminId=" + UpdateAdminId +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", UpdateTime='" + UpdateTime + '\'' +
                    '}';
        }
    }
}
