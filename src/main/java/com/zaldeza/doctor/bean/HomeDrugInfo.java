/*
 * Holds a list of Serializable category entries, each with a title, image link, page link, class
 * and NewCls text.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class HomeDrugInfo {


    public List<MediclsListBean> MediclsList;

    public static class MediclsListBean implements Serializable{

        public String NewCls;

        public int Id;
        public String Title;
        public String ImagesUrl;
        public String Cls;
        public String Url;
    }
}
