/*
 * Holds open and closed follow-up lists, both typed with HomePatientInfo.DisConsultedListBean.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class TimeVisitRecordTalkInfo {

    public List<HomePatientInfo.DisConsultedListBean> followplanList;


    public List<HomePatientInfo.DisConsultedListBean> followplanCloseList;
}
