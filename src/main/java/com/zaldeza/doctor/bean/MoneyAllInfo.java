/*
 * Wraps a list of doctor account records with totals, balance, withdrawals and timestamps.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyAllInfo {

    public List<DoctorAccountListBean> DoctorAccountList;

    public static class DoctorAccountListBean implements Serializable{
        public int UserId;
        public String LastWithdrawTime;
        public double TotalMoney;
        /**
         * Lowercase, unlike the Pascal-case fields beside it.
         */
        public double balance;
        public double Withdrawals;
        public String UpdateTime;
    }
}
