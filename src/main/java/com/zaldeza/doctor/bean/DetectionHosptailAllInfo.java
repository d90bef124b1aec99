/*
 * Holds a list of testing hospitals with address, logo, notice, transport, contact and starting
 * price. Latitude and longitude are kept as strings, so they need parsing before numeric use.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class DetectionHosptailAllInfo {

    public List<HospitalListBean> HospitalList;

    public static class HospitalListBean {

        public int Id;
        public String HospitalName;
        public String HospitalAddress;
        public String logoImage;
        public String Introduction;
        public String MakeNotice;
        public String Transport;
        public String ContactNum;
        /**
         * A double, so the sample price 1 is held as 1.0.
         */
        public double SubPrice;
        /**
         * 纬度
         */
        public String Latitude;
        /**
         * 经度
         */
        public String Longitude;
    }
}
