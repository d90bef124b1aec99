/*
 * Wraps a list of reminder content rows with text, a content type name, an id and a status.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class TimeVisitReminderContentInfo {

    public List<DisConsultedFollowListBean>DisConsulted_followList;

    public static class DisConsultedFollowListBean {

        public String Contents;

        public String ContentTypeName;

        public int Id;
        public int RStatus;
    }
}
