/*
 * Holds a list of comment records as plain public fields; FriendsDetailsInfo reuses
 * CommentsListBean for its own comment list.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

/**
 * 朋友圈
 */
public class FriendsDetailsAllInfo {

    public List<CommentsListBean> CommentsList;

    public static class CommentsListBean {
        public int Id;
        public int OwnerCls;
        public int OwnerId;
        public int ProfessionalId;//1实习（见习）医师 2住院医师 3主治医师 4副主任医师 5主任医师 6二级教授 7一级教授 1000专家 
        public String CreateTime;
        public String Detail;
        public String Imgs;
        public String LocationName;
        public String HospitalName;
        public String UserIcon;
        public String UserName;
        /**
         * Iscollect is an int flag, not a boolean.
         */
        public int Iscollect;
    }
}
