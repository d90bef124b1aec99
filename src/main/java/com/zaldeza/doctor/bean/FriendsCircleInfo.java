/*
 * Holds a page of share-feed entries as plain public fields, one bean per entry, with author
 * details, counters, flags and timestamps kept as strings.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class FriendsCircleInfo {

    public List<DoctorShareListBean> DoctorShareList;

    public static class DoctorShareListBean {
        public int Id;
        public int OwnerId;
        public int P_Id;
        /**
         * CommentEnable, IsLike, IsConcern and the other flags below are ints, not booleans, so
         * tests compare them with numbers.
         */
        public int CommentEnable;
        public int IsLike;
        public int IsConcern;
        public String SubCls;//可能为null
        public String Imgs;
        public String SrcUrl;
        public String ProfessionalName;
        public String NickName;
        public String LocationName;
        public String UserName;
        public String UserIcon;
        public String Title;
        public String ReleaseTime;
        public String CommentTime;
        public int CommentCnt;
        public int IsPublic;
        public int LikeCnt;
        public String ExpireTime;
        public int HitCnt;
        public int IsClosed;
        public String Cls;
        public String Summary;//可能为null
        public String Icon0;
        public String Icon1;
        public String Icon2;
        public int TopLevel;//置顶级别 0没有置顶
    }
}
