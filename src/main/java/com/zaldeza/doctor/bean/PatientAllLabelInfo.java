/*
 * Holds two ArrayLists of PatientListInfo.PatientListBean for age and tag groupings.
 */
package com.zaldeza.doctor.bean;

import java.util.ArrayList;

public class PatientAllLabelInfo {

     public ArrayList<PatientListInfo.PatientListBean> patientageList;
     public ArrayList<PatientListInfo.PatientListBean> patienttagmanageList;
}
