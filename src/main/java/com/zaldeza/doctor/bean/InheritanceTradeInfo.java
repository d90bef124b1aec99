/*
 * Holds transaction data as monthly sum records and individual records, plus trade type codes kept
 * as strings to compare with the individual record's String TradeType.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class InheritanceTradeInfo {

    public List<TransactionRecordSumBean> TransactionRecordSum;
    public List<TransactionRecordListBean> TransactionRecordList;

    public static final String TRADETYPE_1 = "1";//交易类型 1 咨询 ,2充值,3提现,4其他
    public static final String TRADETYPE_2 = "2";
    public static final String TRADETYPE_3 = "3";
    public static final String TRADETYPE_4 = "4";
    public static final String TRADETYPE_5 = "5";
    public static final String TRADETYPE_6 = "6";
    public static final String TRADETYPE_7 = "7";

    public static class TransactionRecordSumBean {

        public double TotalFee;//收益
        public double RefundFee;//退款
        public int tramonth;
        public int trayear;
        /**
         * Unlike the individual record, TradeType here is an int, so it cannot be compared with
         * the String constants directly.
         */
        public int TradeType;//交易类型 1 咨询 ,2充值,3提现,4其他

        /**
         * TradeType is not set and stays 0, outside the codes 1 to 7 above.
         */
        public TransactionRecordSumBean(double totalFee, double refundFee, int tramonth, int trayear) {
            TotalFee = totalFee;
            RefundFee = refundFee;
            this.tramonth = tramonth;
            this.trayear = trayear;
        }
    }

    public static class TransactionRecordListBean implements Serializable{
        public String NickName;
        public String AccountName;//用户名
        public String BankName;//银行名称
        public int Id;
        public int RStatus;
        public int UserId;
        public int tramonth;
        public int trayear;
        public double TotalFee;
        public String UserName;
        public String Icon;
        public String AccountNum;//账户
        public String PayType;
        public String TradeNo;
        /**
         * Compare as TRADETYPE_3.equals(TradeType) so a null TradeType gives false instead of
         * throwing.
         */
        public String TradeType;//交易类型 1 咨询 ,2充值,3提现,4其他
        public String CreateTime;

        /**
         * Sets only month, year and fee; every String stays null and the other ints stay 0.
         */
        public TransactionRecordListBean(int tramonth, int trayear, double totalFee) {
            this.tramonth = tramonth;
            this.trayear = trayear;
            TotalFee = totalFee;
        }
    }
}
