/*
 * Holds doctor entries in two lists of one type, DoctorList and DoctorDetail. Each entry is
 * Serializable and carries profile, hospital, fee and consult-state fields. The entry's toString
 * gives a readable dump for logs.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorInfo {

    public List<DoctorListBean> DoctorList;
    public List<DoctorListBean> DoctorDetail;

    public static class DoctorListBean implements Serializable {
        public int Id;
        public int UserID;
        public int DoctorId;
        public String HospitalName;
        public String LocationName;
        public int ProfessionalId;
        public String Experience;
        public String ConsultingFees;
        /**
         * The real count of doctor and patient pairs, kept as a string.
         */
        public String PurchasedCnt;//真实医患数量
        public String Major;
        public String abstractX;
        public String CreateTime;
        public String UserName;
        public String NickName;
        public String Gender;
        public String Icon;
        public int ConsultState;
        /**
         * Price is an int while ConsultingFees is a string, so the two fee fields are read
         * differently.
         */
        public int Price;
        public String introduction;

        /**
         * Prints Id through Icon, with string values in single quotes; a null string shows as
         * 'null'. A sample result is "DoctorListBean{Id=3, UserID=46, HospitalName='...', ...}".
         * DoctorId, ConsultState, Price and introduction are not printed.
         */
        @Override
        public String toString() {
            return "DoctorListBean{" +
                    "Id=" + Id +
                    ", UserID=" + UserID +
                    ", HospitalName='" + HospitalName + '\'' +
                    ", LocationName='" + LocationName + '\'' +
                    ", ProfessionalId=" + ProfessionalId +
                    ", Experience='" + Experience + '\'' +
                    ", ConsultingFees='" + ConsultingFees + '\'' +
                    ", PurchasedCnt='" + PurchasedCnt + '\'' +
                    ", Major='" + Major + '\'' +
                    ", abstractX='" + abstractX + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", Gender='" + Gender + '\'' +
                    ", Icon='" + Icon + '\'' +
                    '}';
        }
    }


}
