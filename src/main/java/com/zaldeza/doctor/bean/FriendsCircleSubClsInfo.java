/*
 * Holds the subclass list; each entry names a subclass code, its class and a description.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class FriendsCircleSubClsInfo {

    public List<NewsSubclsBean> News_subcls;

    public static class NewsSubclsBean {
        public String SubCls;
        public String Cls;
        public String SubClsDesc;
    }
}
