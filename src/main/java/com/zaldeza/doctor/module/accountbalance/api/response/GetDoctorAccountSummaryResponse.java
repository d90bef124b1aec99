/*
 * Holds the doctor's account summary: total and current-month income, the current year and month,
 * a monthly income list and a monthly settlement list. Every value is a String, money included, so
 * arithmetic or ordering needs parsing first. Each settlement entry carries the DoctorSettleId
 * that GetDoctorSettleYearMothDetailAction takes, which links this summary to the per-month bill
 * request. Field names are kept exactly as they are, because they are the keys the parser matches.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetDoctorAccountSummaryResponse implements NonProguard {

    /**
     * ToatlIncome and ToatlIncomeStr are filled independently from the reply, and nothing in this
     * class keeps them consistent with each other.
     */
    private String ToatlIncome;//总收入
    private String ToatlIncomeStr;//总收入字符串
    private String CurMonthIncome; //本月收入
    private String CurYear;
    private String CurMonth;
    /**
     * If a list's key is missing from the reply, that field stays null, so check for null before
     * iterating either list.
     */
    private List<IncomeYearMonthSummaryListBean> IncomeYearMonthSummaryList;
    private List<SettleYearMothSummaryListBean> SettleYearMothSummaryList;

    @Override
    public String toString() {
        // Prints six of the seven fields, leaving out ToatlIncomeStr. The lists print through
        // their elements' toString, which neither bean overrides, so each element shows only its
        // class name and hash.
        return "GetDoctorAccountSummaryResponse{" +
                "ToatlIncome='" + ToatlIncome + '\'' +
                ", CurMonthIncome='" + CurMonthIncome + '\'' +
                ", CurYear='" + CurYear + '\'' +
                ", CurMonth='" + CurMonth + '\'' +
                ", IncomeYearMonthSummaryList=" + IncomeYearMonthSummaryList +
                ", SettleYearMothSummaryList=" + SettleYearMothSummaryList +
                '}';
    }

    public void setToatlIncomeStr(String toatlIncomeStr) {
        ToatlIncomeStr = toatlIncomeStr;
    }

    public String getToatlIncomeStr() {
        return ToatlIncomeStr;
    }

    public String getToatlIncome() {
        return ToatlIncome;
    }

    public void setToatlIncome(String ToatlIncome) {
        this.ToatlIncome = ToatlIncome;
    }

    public String getCurMonthIncome() {
        return CurMonthIncome;
    }

    public void setCurMonthIncome(String CurMonthIncome) {
        this.CurMonthIncome = CurMonthIncome;
    }

    public String getCurYear() {
        return CurYear;
    }

    public void setCurYear(String CurYear) {
        this.CurYear = CurYear;
    }

    public String getCurMonth() {
        return CurMonth;
    }

    public void setCurMonth(String CurMonth) {
        this.CurMonth = CurMonth;
    }

    public List<IncomeYearMonthSummaryListBean> getIncomeYearMonthSummaryList() {
        return IncomeYearMonthSummaryList;
    }

    public void setIncomeYearMonthSummaryList(List<IncomeYearMonthSummaryListBean> IncomeYearMonthSummaryList) {
        this.IncomeYearMonthSummaryList = IncomeYearMonthSummaryList;
    }

    public List<SettleYearMothSummaryListBean> getSettleYearMothSummaryList() {
        return SettleYearMothSummaryList;
    }

    public void setSettleYearMothSummaryList(List<SettleYearMothSummaryListBean> SettleYearMothSummaryList) {
        this.SettleYearMothSummaryList = SettleYearMothSummaryList;
    }

    /**
     * One month's income. Pay and refund totals are separate strings, so a net figure has to be
     * computed by the caller after parsing both.
     */
    public static class IncomeYearMonthSummaryListBean implements NonProguard {

        private String YearMonth;
        private String Year;
        private String Month;
        private String TotalPayAmount;
        private String TotalRefundAmount;


        /**
         * This is the only constructor, so code that builds one directly must pass all five values
         * in this order: year-month, year, month, pay total, refund total.
         */
        public IncomeYearMonthSummaryListBean(String yearMonth, String year, String month, String totalPayAmount, String totalRefundAmount) {
            YearMonth = yearMonth;
            Year = year;
            Month = month;
            TotalPayAmount = totalPayAmount;
            TotalRefundAmount = totalRefundAmount;
        }

        public String getYearMonth() {
            return YearMonth;
        }

        public void setYearMonth(String YearMonth) {
            this.YearMonth = YearMonth;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getTotalPayAmount() {
            return TotalPayAmount;
        }

        public void setTotalPayAmount(String TotalPayAmount) {
            this.TotalPayAmount = TotalPayAmount;
        }

        public String getTotalRefundAmount() {
            return TotalRefundAmount;
        }

        public void setTotalRefundAmount(String TotalRefundAmount) {
            this.TotalRefundAmount = TotalRefundAmount;
        }
    }

    /**
     * One month's settlement. TotalAmountAfterTaxStr is already text, and DoctorSettleId is the
     * value to pass to GetDoctorSettleYearMothDetailAction.setDoctorSettleId.
     */
    public static class SettleYearMothSummaryListBean implements NonProguard {

        private String TotalAmountAfterTaxStr;//收入
        private String YearMonth;//年月
        private String DoctorSettleId;//获取账单详情用的 id
        private String Year;
        private String Month;

        public void setTotalAmountAfterTaxStr(String totalAmountAfterTaxStr) {
            TotalAmountAfterTaxStr = totalAmountAfterTaxStr;
        }

        public String getTotalAmountAfterTaxStr() {
            return TotalAmountAfterTaxStr;
        }

        public String getYearMonth() {
            return YearMonth;
        }

        public void setYearMonth(String YearMonth) {
            this.YearMonth = YearMonth;
        }

        public String getDoctorSettleId() {
            return DoctorSettleId;
        }

        public void setDoctorSettleId(String DoctorSettleId) {
            this.DoctorSettleId = DoctorSettleId;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }
    }
}
