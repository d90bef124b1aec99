/*
 * Holds the advertisement entries returned in one list, each a set of public fields for the ad's
 * title, image and size, link, class and show times. The UrlType of an entry is read against the
 * UrlType_1 and UrlType_2 constants at the end of the class.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertiseInfo {

    public List<AdManageGetcls2ListBean> ad_manage_getcls4List;

    /**
     * Only the entry type is Serializable, so a single ad can be passed on whole while the outer
     * holder cannot.
     */
    public static class AdManageGetcls2ListBean implements Serializable {

        public int Id;
        public String Title;
        public String Imgs;
        public String Url;
        public int ImageW;
        public int ImageH;
        public int Cls;
        public String CreateTime;
        public String ReleaseTime;
        public String ExpireTime;
        /*
        *是否限制访问
        * 0为否，1为是
        * */
        public int RStatus;
        /*
        *广告显示时间
        * */
        public int DurationStay;

        /*
        * URL形式
        * 1为外链或普通URL跳转
        * 2为usun协议URL跳转
        * */
        public int UrlType;

    }

    /**
     * These match the UrlType codes described on the field: 1 for an external or plain URL, 2 for
     * a usun protocol URL.
     */
    public final static int UrlType_1=1;
    public final static int UrlType_2=2;

}
