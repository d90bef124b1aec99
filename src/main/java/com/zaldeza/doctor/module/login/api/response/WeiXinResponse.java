/*
 * Models a login result with the same fields, getters and setters as QQLoginResponse, except that
 * the user's thumbnail size is held as an Object rather than a String. Like QQLoginResponse, it
 * implements no interface. Its nested UserBean and ThirdPartUserAuthorizeBean are distinct types,
 * so values can't be passed between these response classes without copying each field.
 */
package com.zaldeza.doctor.module.login.api.response;

public class WeiXinResponse {

    //是否完善个人信息 true:需要补充信息 false:不需要补充信息
    private boolean IsNeedSupplementInfo;

    //当前用户信息
    private UserBean User;
    //当前第三方授权

    private ThirdPartUserAuthorizeBean ThirdPartUserAuthorize;

    public ThirdPartUserAuthorizeBean getThirdPartUserAuthorize() {
        return ThirdPartUserAuthorize;
    }

    /**
     * False by default; only setIsNeedSupplementInfo changes it.
     */
    public boolean isIsNeedSupplementInfo() {
        return IsNeedSupplementInfo;
    }

    public void setIsNeedSupplementInfo(boolean IsNeedSupplementInfo) {
        this.IsNeedSupplementInfo = IsNeedSupplementInfo;
    }

    /**
     * Null until setUser is called, so reading user fields through it before then throws
     * NullPointerException.
     */
    public UserBean getUser() {
        return User;
    }

    public void setThirdPartUserAuthorize(ThirdPartUserAuthorizeBean thirdPartUserAuthorize) {
        ThirdPartUserAuthorize = thirdPartUserAuthorize;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    /**
     * Plain holder whose setters store values unchanged, with no checks for nulls or int ranges.
     */
    public static class UserBean {
         private String UserId;
         private String NickName;
         private String Name;
         /**
          * Sex and UserStatus are int codes stored exactly as given, reading 0 until set.
          */
         private int Sex;
         private int UserStatus;
         private String HeadImageDownloadURL;
         private String HeadImageThumnailDownloadURL;
         /**
          * Typed Object, so any value may be stored here. Code that needs a String or a number
          * must check the runtime type first, unlike in LoginResponse and QQLoginResponse, where
          * this field is a String.
          */
         private Object HeadImageThumnailSize;
         /**
          * Starts false. DisableLoginReason is set on its own, so the flag and the reason may
          * disagree.
          */
         private boolean IsEnableLogin;
         private String DisableLoginReason;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(int UserStatus) {
            this.UserStatus = UserStatus;
        }

        public String getHeadImageDownloadURL() {
            return HeadImageDownloadURL;
        }

        public void setHeadImageDownloadURL(String HeadImageDownloadURL) {
            this.HeadImageDownloadURL = HeadImageDownloadURL;
        }

        public String getHeadImageThumnailDownloadURL() {
            return HeadImageThumnailDownloadURL;
        }

        public void setHeadImageThumnailDownloadURL(String HeadImageThumnailDownloadURL) {
            this.HeadImageThumnailDownloadURL = HeadImageThumnailDownloadURL;
        }

        public Object getHeadImageThumnailSize() {
            return HeadImageThumnailSize;
        }

        public void setHeadImageThumnailSize(Object HeadImageThumnailSize) {
            this.HeadImageThumnailSize = HeadImageThumnailSize;
        }

        public boolean isIsEnableLogin() {
            return IsEnableLogin;
        }

        public void setIsEnableLogin(boolean IsEnableLogin) {
            this.IsEnableLogin = IsEnableLogin;
        }

        public String getDisableLoginReason() {
            return DisableLoginReason;
        }

        public void setDisableLoginReason(String DisableLoginReason) {
            this.DisableLoginReason = DisableLoginReason;
        }
    }
    /**
     * Same platform-code and OpenId pair as in the other login responses; the int reads 0 until
     * set.
     */
    public static class ThirdPartUserAuthorizeBean {
        private int ThirdPartOAuthPlatfrom;
        private String OpenId;

        public int getThirdPartOAuthPlatfrom() {
            return ThirdPartOAuthPlatfrom;
        }

        public void setThirdPartOAuthPlatfrom(int ThirdPartOAuthPlatfrom) {
            this.ThirdPartOAuthPlatfrom = ThirdPartOAuthPlatfrom;
        }



        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }
    }






}
