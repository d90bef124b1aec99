/*
 * Holds one month's settlement figures for a doctor as plain data: the period, a settlement
 * summary, a missed-order summary, a count summary, and a list of per-category order summaries
 * that can each nest sub-category rows. Nothing here computes or validates anything. Each getter
 * returns exactly what the matching setter stored, and object and list fields stay null until
 * something sets them. Most money values are carried twice, as a double and as a String, and the
 * two are stored separately with no code keeping them in agreement.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Acts as the top-level container. The three summaries are single objects and the per-category
 * data is a list, so callers must null-check each one before reading it.
 */
public class GetDoctorSettleYearMothResponse implements NonProguard {

    /**
     * Year and Month are ints and YearMonth is a separate String, all set independently, so
     * YearMonth cannot be assumed to match the two numbers. An unset int reads as 0.
     */
    private int Year;
    private int Month;
    private String YearMonth;
    /**
     * The settlement, missed-order and other summaries are independent of each other, and any of
     * them may be null when absent.
     */
    private SettleSummaryBean SettleSummary;
    private MissedOrderSummaryBean MissedOrderSummary;
    private OtherSummaryBean OtherSummary;
    /**
     * Kept in the order it was given, since nothing here sorts it. A null list is distinct from an
     * empty one.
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
     * Settlement totals for the month. Each amount has a double and a String twin, such as
     * TotalAmountAfterTax and TotalAmountAfterTaxStr, and setting one never updates the other, so
     * code that changes an amount must set both.
     */
    public static class SettleSummaryBean {

        /**
         * No arithmetic ties TotalAmountBeforeTax, TaxAmount and TotalAmountAfterTax together
         * here; the three values are stored exactly as received.
         */
        private double TotalAmountBeforeTax;
        private String TotalAmountBeforeTaxStr;
        private double TotalAmountAfterTax;
        private String TotalAmountAfterTaxStr;
        private double TaxAmount;
        private String TaxAmountStr;
        /**
         * SettleTimeStr, BankCardNo and Tip are free-form text kept as given, with no parsing,
         * masking or formatting in this class.
         */
        private String SettleTimeStr;
        private String BankCardNo;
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
     * Count and total of missed orders. OrderCount defaults to 0 and TotalAmount to 0.0 while
     * TotalAmountStr stays null, so an unset numeric field shows as zero rather than as absent.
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
     * Wraps a single int counter, NewPatientCount, which reads 0 when never set.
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
     * One business category's part of the month. A list of these makes up the parent's
     * per-category breakdown, and each can carry its own SubBusinessOrderSummaryList, which is
     * null until set.
     */
    public static class BusinessOrderSummaryListBean {

        private String BusinessCategoryCode;
        private String BusinessCategoryName;
        private String BusinessCategoryRemark;
        /**
         * BusinessTimes is an int here, but the nested SubBusinessOrderSummaryListBean stores a
         * value of the same name as a String, so copying it between the two levels needs a
         * conversion.
         */
        private int BusinessTimes;
        /**
         * Stored as a raw double, with no rounding or range check applied.
         */
        private double BusinessPercent;
        private double TotalAmountBeforeTax;
        private String TotalAmountBeforeTaxStr;
        private double TotalAmountAfterTax;
        private String TotalAmountAfterTaxStr;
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

        public void setBusinessTimes(int businessTimes) {
            BusinessTimes = businessTimes;
        }

        public double getBusinessPercent() {
            return BusinessPercent;
        }

        public void setBusinessPercent(double businessPercent) {
            BusinessPercent = businessPercent;
        }

        public double getTotalAmountAfterTax() {
            return TotalAmountAfterTax;
        }

        public void setTotalAmountAfterTax(double totalAmountAfterTax) {
            TotalAmountAfterTax = totalAmountAfterTax;
        }

        public String getTotalAmountAfterTaxStr() {
            return TotalAmountAfterTaxStr;
        }

        public void setTotalAmountAfterTaxStr(String totalAmountAfterTaxStr) {
            TotalAmountAfterTaxStr = totalAmountAfterTaxStr;
        }

        public double getTotalAmountBeforeTax() {
            return TotalAmountBeforeTax;
        }

        public void setTotalAmountBeforeTax(double totalAmountBeforeTax) {
            TotalAmountBeforeTax = totalAmountBeforeTax;
        }

        public String getTotalAmountBeforeTaxStr() {
            return TotalAmountBeforeTaxStr;
        }

        public void setTotalAmountBeforeTaxStr(String totalAmountBeforeTaxStr) {
            TotalAmountBeforeTaxStr = totalAmountBeforeTaxStr;
        }

        public String getBusinessCategoryCode() {
            return BusinessCategoryCode;
        }

        public void setBusinessCategoryCode(String businessCategoryCode) {
            BusinessCategoryCode = businessCategoryCode;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            BusinessCategoryName = businessCategoryName;
        }

        public String getBusinessCategoryRemark() {
            return BusinessCategoryRemark;
        }

        public void setBusinessCategoryRemark(String businessCategoryRemark) {
            BusinessCategoryRemark = businessCategoryRemark;
        }


        /**
         * Sub-category row made only of text fields: a category code, the after-tax amount as a
         * String, and BusinessTimes as a String. It has no double amount, so any arithmetic on
         * these values means parsing the strings first and handling null or non-numeric text.
         */
        public static class SubBusinessOrderSummaryListBean implements NonProguard {

            private String BusinessCategoryCode;
            private String TotalAmountAfterTaxStr;
            private String BusinessTimes;

            public void setBusinessCategoryCode(String businessCategoryCode) {
                BusinessCategoryCode = businessCategoryCode;
            }

            public String getBusinessCategoryCode() {
                return BusinessCategoryCode;
            }

            public void setTotalAmountAfterTaxStr(String totalAmountAfterTaxStr) {
                TotalAmountAfterTaxStr = totalAmountAfterTaxStr;
            }

            public String getTotalAmountAfterTaxStr() {
                return TotalAmountAfterTaxStr;
            }

            public void setBusinessTimes(String businessTimes) {
                BusinessTimes = businessTimes;
            }

            public String getBusinessTimes() {
                return BusinessTimes;
            }
        }
    }
}
