/*
 * Holds one month's order income as a year, a month and a year-month label, plus three summary
 * beans and a list of per-category summaries, each category with its own list of sub-entries.
 * Every bean is a passive holder: setters store values unchanged and getters return them, with no
 * arithmetic, rounding or cross-checks between fields. Amounts appear twice, as a double and as a
 * separate String, and the two are set independently, so one can be updated without the other.
 * Reference fields stay null and numeric fields stay 0 until set, so a caller reading a missing
 * summary or list gets null.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Description : 按月查询订单收入
 */
public class MonthOrderIncomeResponse {

    /**
     * Year and Month are ints and YearMonth a String, each set on its own; a Month of 13 or 0 is
     * stored as given, and YearMonth is not rebuilt from the two numbers.
     */
    private int Year;
    private int Month;
    private String YearMonth;
    /**
     * Null until setSettleSummary is called; the same holds for the other two summaries and the
     * category list.
     */
    private SettleSummaryBean SettleSummary;
    private MissedOrderSummaryBean MissedOrderSummary;
    private OtherSummaryBean OtherSummary;
    /**
     * The getter returns this same list reference, not a copy, so edits made through it change
     * this response.
     */
    private List<BusinessOrderSummaryListBean> BusinessOrderSummaryList;

    public int getYear() {
        return Year;
    }

    public void setYear(int Year) {
        this.Year = Year;
    }

    public int getMonth() {
        return Month;
    }

    public void setMonth(int Month) {
        this.Month = Month;
    }

    public String getYearMonth() {
        return YearMonth;
    }

    public void setYearMonth(String YearMonth) {
        this.YearMonth = YearMonth;
    }

    public SettleSummaryBean getSettleSummary() {
        return SettleSummary;
    }

    public void setSettleSummary(SettleSummaryBean SettleSummary) {
        this.SettleSummary = SettleSummary;
    }

    public MissedOrderSummaryBean getMissedOrderSummary() {
        return MissedOrderSummary;
    }

    public void setMissedOrderSummary(MissedOrderSummaryBean MissedOrderSummary) {
        this.MissedOrderSummary = MissedOrderSummary;
    }

    public OtherSummaryBean getOtherSummary() {
        return OtherSummary;
    }

    public void setOtherSummary(OtherSummaryBean OtherSummary) {
        this.OtherSummary = OtherSummary;
    }

    public List<BusinessOrderSummaryListBean> getBusinessOrderSummaryList() {
        return BusinessOrderSummaryList;
    }

    public void setBusinessOrderSummaryList(List<BusinessOrderSummaryListBean> BusinessOrderSummaryList) {
        this.BusinessOrderSummaryList = BusinessOrderSummaryList;
    }

    /**
     * Settlement totals before and after tax and the tax itself. No relation is enforced: storing
     * 100.0 before tax and 10.0 tax leaves the after-tax total at 0.0 until it is set too.
     */
    public static class SettleSummaryBean {

        private double TotalAmountBeforeTax;
        /**
         * Text form kept apart from the double; setTotalAmountBeforeTax does not touch it, so a
         * displayed value can disagree with the number.
         */
        private String TotalAmountBeforeTaxStr;
        private double TotalAmountAfterTax;
        private String TotalAmountAfterTaxStr;
        private double TaxAmount;
        private String TaxAmountStr;
        private String SettleTimeStr;
        private String BankCardNo;
        /**
         * Free text, stored and returned unchanged.
         */
        private String Tip;

        public double getTotalAmountBeforeTax() {
            return TotalAmountBeforeTax;
        }

        public void setTotalAmountBeforeTax(double TotalAmountBeforeTax) {
            this.TotalAmountBeforeTax = TotalAmountBeforeTax;
        }

        public String getTotalAmountBeforeTaxStr() {
            return TotalAmountBeforeTaxStr;
        }

        public void setTotalAmountBeforeTaxStr(String TotalAmountBeforeTaxStr) {
            this.TotalAmountBeforeTaxStr = TotalAmountBeforeTaxStr;
        }

        public double getTotalAmountAfterTax() {
            return TotalAmountAfterTax;
        }

        public void setTotalAmountAfterTax(double TotalAmountAfterTax) {
            this.TotalAmountAfterTax = TotalAmountAfterTax;
        }

        public String getTotalAmountAfterTaxStr() {
            return TotalAmountAfterTaxStr;
        }

        public void setTotalAmountAfterTaxStr(String TotalAmountAfterTaxStr) {
            this.TotalAmountAfterTaxStr = TotalAmountAfterTaxStr;
        }

        public double getTaxAmount() {
            return TaxAmount;
        }

        public void setTaxAmount(double TaxAmount) {
            this.TaxAmount = TaxAmount;
        }

        public String getTaxAmountStr() {
            return TaxAmountStr;
        }

        public void setTaxAmountStr(String TaxAmountStr) {
            this.TaxAmountStr = TaxAmountStr;
        }

        public String getSettleTimeStr() {
            return SettleTimeStr;
        }

        public void setSettleTimeStr(String SettleTimeStr) {
            this.SettleTimeStr = SettleTimeStr;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String BankCardNo) {
            this.BankCardNo = BankCardNo;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String Tip) {
            this.Tip = Tip;
        }
    }

    /**
     * Count and total of missed orders; OrderCount is an int and TotalAmount a double, with no
     * check that an amount of 0 goes with a count of 0.
     */
    public static class MissedOrderSummaryBean {

        private int OrderCount;
        private double TotalAmount;
        private String TotalAmountStr;

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getTotalAmountStr() {
            return TotalAmountStr;
        }

        public void setTotalAmountStr(String TotalAmountStr) {
            this.TotalAmountStr = TotalAmountStr;
        }
    }

    /**
     * Holds only NewPatientCount; the parent's OtherSummary is null until set, while a bean
     * created without a setter call reads 0.
     */
    public static class OtherSummaryBean {

        private int NewPatientCount;

        public int getNewPatientCount() {
            return NewPatientCount;
        }

        public void setNewPatientCount(int NewPatientCount) {
            this.NewPatientCount = NewPatientCount;
        }
    }

    /**
     * One business category's share of the month: its times, percent and amounts, plus a list of
     * sub-entries.
     */
    public static class BusinessOrderSummaryListBean {

        private String BusinessCategoryCode;
        private String BusinessCategoryName;
        private int BusinessTimes;
        /**
         * Stored as given with no range check, so whether 0.25 or 25 means a quarter depends only
         * on what the setter receives; the percents of different categories are not summed or
         * compared.
         */
        private double BusinessPercent;
        private double TotalAmountAfterTax;
        private String TotalAmountAfterTaxStr;
        private double TotalAmountBeforeTax;
        private String TotalAmountBeforeTaxStr;

        private String BusinessCategoryRemark;
        /**
         * Each element's BusinessTimes is a String while this bean's BusinessTimes is an int;
         * converting between them is left to callers.
         */
        private List<SubBusinessOrderSummaryListBean> SubBusinessOrderSummaryList;

        public void setSubBusinessOrderSummaryList(List<SubBusinessOrderSummaryListBean> subBusinessOrderSummaryList) {
            SubBusinessOrderSummaryList = subBusinessOrderSummaryList;
        }

        public List<SubBusinessOrderSummaryListBean> getSubBusinessOrderSummaryList() {
            return SubBusinessOrderSummaryList;
        }

        public int getBusinessTimes() {
            return BusinessTimes;
        }

        public void setBusinessTimes(int BusinessTimes) {
            this.BusinessTimes = BusinessTimes;
        }

        public double getBusinessPercent() {
            return BusinessPercent;
        }

        public void setBusinessPercent(double BusinessPercent) {
            this.BusinessPercent = BusinessPercent;
        }

        public double getTotalAmountAfterTax() {
            return TotalAmountAfterTax;
        }

        public void setTotalAmountAfterTax(double TotalAmountAfterTax) {
            this.TotalAmountAfterTax = TotalAmountAfterTax;
        }

        public String getTotalAmountAfterTaxStr() {
            return TotalAmountAfterTaxStr;
        }

        public void setTotalAmountAfterTaxStr(String TotalAmountAfterTaxStr) {
            this.TotalAmountAfterTaxStr = TotalAmountAfterTaxStr;
        }

        public double getTotalAmountBeforeTax() {
            return TotalAmountBeforeTax;
        }

        public void setTotalAmountBeforeTax(double TotalAmountBeforeTax) {
            this.TotalAmountBeforeTax = TotalAmountBeforeTax;
        }

        public String getTotalAmountBeforeTaxStr() {
            return TotalAmountBeforeTaxStr;
        }

        public void setTotalAmountBeforeTaxStr(String TotalAmountBeforeTaxStr) {
            this.TotalAmountBeforeTaxStr = TotalAmountBeforeTaxStr;
        }

        public String getBusinessCategoryCode() {
            return BusinessCategoryCode;
        }

        public void setBusinessCategoryCode(String BusinessCategoryCode) {
            this.BusinessCategoryCode = BusinessCategoryCode;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public String getBusinessCategoryRemark() {
            return BusinessCategoryRemark;
        }

        public void setBusinessCategoryRemark(String businessCategoryRemark) {
            BusinessCategoryRemark = businessCategoryRemark;
        }

        /**
         * It implements NonProguard, which none of its enclosing classes do.
         */
        public static class SubBusinessOrderSummaryListBean implements NonProguard{

            /**
             * Takes and returns text, so a value such as "3" stays that string in this bean and is
             * not parsed into the parent's int count.
             */
            public void setBusinessTimes(String businessTimes) {
                BusinessTimes = businessTimes;
            }

            public String getBusinessTimes() {
                return BusinessTimes;
            }

            /**
             * The bean's only field; null until setBusinessTimes runs.
             */
            private String BusinessTimes;
        }
    }
}
