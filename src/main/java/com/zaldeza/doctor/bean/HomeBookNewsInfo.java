/*
 * Holds a list of news entries as plain public fields; unlike the similar entry in
 * HomeBookDetailInfo, this one is not Serializable.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class HomeBookNewsInfo {

    public List<PeriodicalclNewsListBean> PeriodicalclNewsList;


    public static class PeriodicalclNewsListBean {

        public int Id;
        public String Title;
        public String SubCls;
        public String Url;
        public String ExpireTime;
        public int TopLevel;
        public int HitCnt;
        public String Cls;
        public int OwnerId;
        public int CommentEnable;
        public String ReleaseTime;
        public int IsPublic;
        public String Summary;
        public int CommentCnt;
        public String Icon0;
        /**
         * CommentTime, Icon1 and Icon2 are typed Object while Icon0 is a String, so check their
         * runtime type before treating them as text.
         */
        public Object CommentTime;
        public int IsClosed;
        public Object Icon1;
        public Object Icon2;

    }
}
