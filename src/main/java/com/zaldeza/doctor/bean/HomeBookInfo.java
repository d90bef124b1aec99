/*
 * Holds a list of release records as plain public fields; each entry is Serializable.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 期刊
 */
public class HomeBookInfo {


    public List<PeriodicalclListBean> PeriodicalclList;

    public static class PeriodicalclListBean implements Serializable {
        public int Id;
        public int RStatus;
        public int SerialNumber;
        public int UpdateAdminId;
        public String ReleaseCode;
        public String ReleaseName;
        public String SubsetsId;
        public String Organizer;
        public String ReleaseDate;
        public String Url;
        public String ImageUrl;
        public String UpdateTime;
        /**
         * Typed Object, so code reading ImpactFactor must check its runtime type before using it
         * as a number or text.
         */
        public Object ImpactFactor;
    }
}
