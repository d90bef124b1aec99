/*
 * Holds a user's bank accounts as a list of Serializable entries with plain public fields and no
 * logic.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 指定的银行信息
 */
public class BankInfo {

    public List<UserBankListBean> User_BankList;

    public static class UserBankListBean implements Serializable{

        public int Id;
        public String BankType;
        public String AccountName;
        public String AccountNum;
        public String BankName;
        public String ImageUrl;
        public String CreateTime;
        public String CardType;
        public String Remark;
        /**
         * An int status kept with each account row.
         */
        public int RStatus;
    }
}
