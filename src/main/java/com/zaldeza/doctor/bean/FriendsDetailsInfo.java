/*
 * Gathers one detail response: a single DetailBean for the post plus lists of patient info,
 * medical records and comments whose item types come from FriendsPatientDianoseInfo and
 * FriendsDetailsAllInfo, so editing those classes changes this one's shape too.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

/**
 * 朋友圈
 */
public class FriendsDetailsInfo {

    /**
     * A single object, unlike the three list fields below.
     */
    public DetailBean Detail;
    public List<FriendsPatientDianoseInfo.PatientInfoBean> PatientInfo;
    public List<FriendsPatientDianoseInfo.MedicalRecordBean> MedicalRecord;
    public List<FriendsDetailsAllInfo.CommentsListBean> CommentsList;

    public static class DetailBean {
        public int Id;//新动态 咨询室信息id(需要)
        public int P_Id;
        /**
         * OwnerId is a String here but an int in FriendsCircleInfo's feed entry, so values copied
         * between them need converting.
         */
        public String OwnerId;
        public int ProfessionalId;
        public String UserIcon;
        public String UserName;
        public String Url;
        public String Title;
        public String ReleaseTime;
        public String CommentTime;
        public int CommentCnt;
        public int LikeCnt;
        public String NickName;
        public String Cls;
        public String SubCls;
        public String Summary;
        public String Icon0;
        public String Icon1;
        public String Icon2;
        public String Imgs;
        public String HospitalName;
        public String LocationName;
        public String Detail;
        public String UrlHost;
        public int IsLike;
        public int IsConcern;
        public int IsPublic;
        public int IsClosed;
        public int CommentEnable;
        public int TopLevel;
        public int HitCnt;

    }

}
