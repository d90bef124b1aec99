/*
 * Holds the bound Wx and QQ OAuth profiles. The two nested types have the same field set in a
 * different order and no common supertype, so code handling both must read each one separately.
 */
package com.zaldeza.doctor.bean;

public class UserBindWxQqInfo {

    public WxOAuthUserInfoBean WxOAuthUserInfo;

    public QQOAuthUserInfoBean QQOAuthUserInfo;

    /**
     * All fields are public and have no constructor, so each one stays null or 0 until set
     * directly.
     */
    public static class WxOAuthUserInfoBean {
        public String nickname;
        public String sex;
        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public String openid;
        public int Id;
        public int userId;
        public int IdentityType;
        public int openidType;
        public String UpdateTime;
    }

    public static class QQOAuthUserInfoBean {
        public String nickname;

        public String sex;

        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public int Id;

        public String openid;

        public int userId;
        public int IdentityType;
        public int openidType;
        public String UpdateTime;
    }


}
