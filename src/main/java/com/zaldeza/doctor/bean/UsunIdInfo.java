package com.zaldeza.doctor.bean;

/**
 * Answer of addAssistant_Message: the consultation opened with the assistant.
 */
public class UsunIdInfo {

    public static class DataBean {
        public int DisConsultedId;
    }
}
