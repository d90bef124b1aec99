/*
 * Wraps a list of saved quick-reply phrases, each with owner, text, creation time and status.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class TalkQuickAllInfo {


    public List<CommonLanguageListBean> CommonLanguageList;

    public static class CommonLanguageListBean implements Serializable{
        public int Id;
        public int UserId;
        public String languageKey;
        public String CreateTime;
        public int RStatus;
    }
}
