/*
 * Holds one hospital's details as a single object, not a list, though the field's name matches the
 * list field in HospitalAndKezhi.
 */
package com.zaldeza.doctor.bean;

public class HosptailInfo {

    public HospitalLibraryListBean Hospital_LibraryList;

    public static class HospitalLibraryListBean {

        public int Id;
        public String AreaClass1;
        public String AreaClass2;
        public String AreaClass3;
        public String HospitalName;
        public String HospitalAddress;
        public String Introduction;
        public String logoImage;
        /**
         * IsVisit is an int here but a String in DoctorDetailBean.
         */
        public int IsVisit;
        public int UpdateAdminId;
        public String UpdateTime;
        public String CreateTime;
        public int RStatus;


    }
}
