/*
 * Holds a list of Serializable entries with several name fields, detail text, a link, a class and
 * an int Iscollect flag.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 药品详情页面数据
 */
public class HomeDrugClsInfo {

    public List<MediDetailListBean> MediDetailList;

    public static class MediDetailListBean implements Serializable{

        public String clsName;
        public int Id;
        public String OtherName;
        public String Detail;
        public String CName;
        public String Url;
        public String EName;
        public String Cls;
        public int Iscollect;


    }
}
