package com.zaldeza.doctor.bean;

/**
 * Log-in answer. The static fields hold the state of the signed-in user, which
 * UserInfoDao.refresh fills from the server.
 */
public class UserInfo {
    public static String Doctorid;
    public static int AuditStatus;
    public static int RStatus;

    public String OpenId;

    public static class UserInfoBean {
        public String Doctorid;
        public String UserName;
        public String Mobile;
        public String Icon;
        public String OpenId;
        public String QQOpenId;
        public String Birthday;
        public String Gender;
        public int RStatus;
        public int AuditStatus;
    }
}
