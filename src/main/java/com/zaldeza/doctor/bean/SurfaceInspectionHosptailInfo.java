/*
 * Groups hospital rows, bare hospital ids and a list typed with
 * DoctorImageRequestInfo.DisConsultedSetBean. FaceHospitalListBean can only be built with a name
 * and address, so its other fields start at 0 or null.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class SurfaceInspectionHosptailInfo {


    public List<FaceHospitalListBean> FaceHospitalList;
    public List<FaceHospitaAll> FaceHospitaAllList;

    public List<DoctorImageRequestInfo.DisConsultedSetBean> DisConsulted_Set;

    public static class FaceHospitalListBean implements Serializable{
        public int Id;
        public int DoctorId;
        public String HospitalName;
        public int FacePNum;
        public String SchedulerecordId;
        public String LogoImage;
        public String FacePrice;
        public String HospitalAddress;
        public String SuspendNotice;
        public String SuspendPeriod;
        public String CreateTime;
        public int RStatus;
        public int IsFree;

        /**
         * The only constructor; every other field stays at its default until set directly.
         */
        public FaceHospitalListBean(String hospitalName, String hospitalAddress) {
            HospitalName = hospitalName;
            HospitalAddress = hospitalAddress;
        }
    }

    /**
     * Carries only an Id.
     */
    public static class FaceHospitaAll {

        public int Id;
    }
}
