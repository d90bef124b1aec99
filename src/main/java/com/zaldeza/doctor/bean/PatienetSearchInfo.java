/*
 * Search result holding two lists, both typed with PatientListInfo.PatientListBean.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class PatienetSearchInfo {

    public List<PatientListInfo.PatientListBean> PatientList;

    public List<PatientListInfo.PatientListBean> tagList;

    /**
     * A separate type from PatientListInfo.PatientListBean; neither list above uses it, and here
     * Ages and RefId are ints.
     */
    public static class PatientListBean {
        public int UserId;
        public int DoctorId;
        public int Id;
        public int Cls;
        public String Sex;
        public int Ages;
        public String Birthday;
        public String TagNames;
        public String PName;
        public int RStatus;
        public int RefId;
        public String Diagnosis;
    }
}
