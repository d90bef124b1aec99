/*
 * Holds a list of release records as plain public fields, shaped like HomeBookInfo's entry but
 * without ImpactFactor.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 周刊
 */
public class HomeBookZhouKanInfo {


    public List<PeriodicalclListBean> PeriodicalclList;

    public static class PeriodicalclListBean implements Serializable {

        public int Id;
        public int RStatus;
        public int UpdateAdminId;
        public String ReleaseCode;
        public String ReleaseName;
        public String SubsetsId;
        public String Organizer;
        public String ReleaseDate;
        public String Url;
        /**
         * SerialNumber is a String here but an int in HomeBookInfo, so values from the two entry
         * types need different handling.
         */
        public String SerialNumber;
        public String ImageUrl;
        public String UpdateTime;

    }
}
