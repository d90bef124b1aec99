/*
 * Holds one doctor's profile together with lists of followed users, fans, shares and share
 * replies, and a count for each. Each count sits in its own small wrapper holding one int, so a
 * count is read as, for example, concernNum.concernNum. The profile's flags, such as IsConcern,
 * IsPushMessage and IsOpen, are ints with the values noted on them.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class DoctorFansInfo {

    /**
     * UserInfoBean here resolves to the nested class below, not to UserInfo.UserInfoBean from
     * elsewhere, so the two types cannot be swapped.
     */
    public UserInfoBean UserInfo;
    public List<ConcernListBean> concernList;
    public ConcernNumBean concernNum;
    public List<ShareListBean> shareList;
    public ShareNumBean shareNum;
    /**
     * shareReplyList and shareReplyGetList share the element type DoctorShareListBean.
     */
    public List<DoctorShareListBean> shareReplyList;
    /**
     * The field has the same name as its lower-case type, so the count is read as
     * shareReplyNum.shareReplyNum.
     */
    public shareReplyNum shareReplyNum;
    public List<DoctorShareListBean> shareReplyGetList;
    /**
     * fansList reuses ConcernListBean, so fans and followed users carry the same fields.
     */
    public List<ConcernListBean> fansList;
    public FansNumBean fansNum;


    public static class UserInfoBean {

        public String DoctorId;
        public String UserID;
        public String UserName;
        public String Gender;
        public String NickName;
        public String Icon;
        public String Major;
        public String Price;
        public String ConsultingFees;
        public int ProfessionalId;
        public String HospitalName;
        public String LocationName;
        public String abstractX;
        public String Experience;
        public String PurchasedCnt;
        public String CertificateNum;
        public String CertificateImages;
        public int ConsultState;
        public String CreateTime;
        public int IsVisit;

        /**
         * 是否关注
         * 0：未已关注，1：已关注
         */
        public int IsConcern;

        /**
         * 认证的xxx个病人
         */
        public int DertifiedNum;

        /**
         * 开关消息通知
         **/
        public int IsPushMessage;
        /**
         * 开关朋友可见状态
         **/
        public int IsOpen;
    }


    public static class ShareListBean {

        /**
         * One shared item with its dates, images, comment and hit counts, owner and user details;
         * most flags, such as IsPublic and IsClosed, are ints.
         */
        public int Id;
        public String ExpireTime;
        public String ReleaseTime;
        public String Cls;
        public String Imgs;
        public String Title;
        public int CommentCnt;
        public int HitCnt;
        public String Summary;
        public int P_Id;
        public int IsPublic;
        public int IsClosed;
        public int OwnerId;
        public String UserName;
        public String CommentTime;
        public int CommentEnable;
        public String SubCls;
        /**
         * Icon0 to Icon2 are three separate strings, each null unless set.
         */
        public String Icon0;
        public String Icon1;
        public String Icon2;
        public String UserIcon;
        public String NickName;
        public int TopLevel;
        public String SrcUrl;
    }

    public static class ConcernListBean {

        public String UserId;
        public String UserName;
        public String NickName;
        public String Icon;
        /**
         * An int follow flag kept on each listed user, separate from the one on the profile.
         */
        public int IsConcern;
        public String HospitalName;
        public String LocationName;

    }


    public static class ConcernNumBean {
        /**
         * concernNum : 0
         */

        public int concernNum;
    }

    public static class FansNumBean {
        /**
         * fansNum : 1
         */

        public int fansNum;
    }

    public static class ShareNumBean {
        /**
         * shareNum : 0
         */

        public int shareNum;
    }

    /**
     * The lower-case class name lets the field and the type share one spelling.
     */
    public static class shareReplyNum {
        /**
         * shareReplyNum : 0
         */

        public int shareReplyNum;
    }

    public static class DoctorShareListBean {

        public int Id;
        public String Cls;
        public String SubCls;
        public String Title;
        public String Detail;
        public String Icon;
        public String Icon0;
        public String CreateTime;
        public int NewsId;
        public String UserName;
        public String Imgs;
        public String ImgsDetail;
        public String commentDetail;
    }
}
