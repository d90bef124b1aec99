/*
 * Holds a category list and a list of content items. YxkxListBean shares the field names Cls,
 * SubCls and SubClsDesc with ClsinfoBean, but nothing in this class links the two lists.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PortAllInfo {


    public List<ClsinfoBean> Clsinfo;

    public List<YxkxListBean> yxkxList;

    public static class ClsinfoBean {

        public String Cls;
        public String ClsDesc;
        public String CodeCls;
        public String SubCls;
        public String SubClsDesc;
    }

    /**
     * Only this nested type is Serializable, so it is the one of the two that can be written
     * through Java serialization.
     */
    public static class YxkxListBean implements Serializable{

        public int Id;
        public String Cls;
        public String SubCls;
        public String Title;
        public String Summary;
        public String Url;
        public String Icon0;
        public String Icon1;
        public String Icon2;
        public int OwnerId;
        public int TopLevel;
        public int IsPublic;
        public int IsClosed;
        public int HitCnt;
        public int CommentEnable;
        public int CommentCnt;
        public String CommentTime;
        public String ReleaseTime;
        public String ExpireTime;
        public String UpdateTime;
        public String Newsource;
        public String SubClsDesc;
        public String UserIcon;
        public String NickName;
        public String UserName;
        /**
         * Int flag with lowercase "c", separate from the Pascal-case fields above.
         */
        public int Iscollect;
    }
}
