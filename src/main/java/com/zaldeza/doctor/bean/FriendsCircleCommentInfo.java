/*
 * Holds share entries as plain public fields, each pairing ImgsDetail and commentDetail text with
 * a news item's id, title, class, subclass and creation time.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class FriendsCircleCommentInfo {

    public List<DoctorShareListBean> DoctorShareList;

    public static class DoctorShareListBean {

        public String ImgsDetail;
        public String commentDetail;
        public int NewsId;
        public String Title;
        public String Detail;
        public String Cls;
        public String SubCls;
        public int Id;
        public String CreateTime;

    }
}
