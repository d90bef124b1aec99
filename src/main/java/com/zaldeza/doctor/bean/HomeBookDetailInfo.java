/*
 * Holds a list of news entries as plain public fields; each entry is Serializable, so Java
 * serialization can write it whole.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBookDetailInfo {


    public List<PeriodicalclNewsListBean> PeriodicalclNewsList;

    public static class PeriodicalclNewsListBean implements Serializable{
        public int Id;
        public String Title;
        public String SubCls;
        public String Url;
        public String ExpireTime;
        public int TopLevel;
        public int HitCnt;
        public String Cls;
        /**
         * Unlike HomeBookNewsInfo's entry, this one adds Iscollect, ReleaseName and Detail and
         * keeps CommentTime, Icon1 and Icon2 as strings.
         */
        public int Iscollect;


        public int OwnerId;
        public int CommentEnable;
        public String ReleaseTime;
        public int IsPublic;
        public String Summary;
        public int CommentCnt;
        public String Icon0;
        public String CommentTime;
        public int IsClosed;
        public String Icon1;
        public String Icon2;
        public String ReleaseName;
        public String Detail;
    }
}
