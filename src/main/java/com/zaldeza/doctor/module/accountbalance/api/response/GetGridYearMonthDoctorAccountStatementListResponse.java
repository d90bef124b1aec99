/*
 * Models one page of account-statement rows. The paging values records, total and page arrive as
 * Strings, and rows is a list of RowsBean entries. Each RowsBean is a flat record that mixes
 * per-order fields (patient, order number, fee, pay and order status, time) with per-period fields
 * (year, month, income figures). All of it is kept as given, with no parsing or validation.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridYearMonthDoctorAccountStatementListResponse implements NonProguard {

    /**
     * The paging values are Strings rather than numbers, so any page arithmetic needs parsing
     * first and must handle null or non-numeric text.
     */
    private String records;
    private String total;
    private String page;
    /**
     * Null when unset, which is distinct from an empty page of rows.
     */
    private List<RowsBean> rows;

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements NonProguard{

        private String PatientName;
        private String BusinessId;
        private String BusinessCategoryCode;
        private String BusinessCategoryName;
        private String ShareTotalFee;
        private String PayStatus;
        private String OrderStatus;
        private String PayOrRefundTimeStr;
        /**
         * The only non-String field in the row, defaulting to false. Its getter follows the
         * boolean bean pattern, which gives the name isIsFinshed.
         */
        private boolean IsFinshed;
        private String OrderNo;
        private String YearMonth;
        private String Year;
        private String Month;
        /**
         * CurMonthIncome and ToatlIncome are Strings like the other amounts and are stored without
         * any formatting.
         */
        private String CurMonthIncome;
        private String ToatlIncome;

        public String getToatlIncome() {
            return ToatlIncome;
        }

        public void setToatlIncome(String toatlIncome) {
            ToatlIncome = toatlIncome;
        }

        public String getCurMonthIncome() {
            return CurMonthIncome;
        }

        public void setCurMonthIncome(String curMonthIncome) {
            CurMonthIncome = curMonthIncome;
        }

        /**
         * Declaring the two-argument constructor below removes Java's implicit no-argument one, so
         * this empty constructor is what keeps new RowsBean() available.
         */
        public RowsBean() {

        }


        /**
         * Fills only ShareTotalFee and YearMonth. Every other String field stays null and
         * IsFinshed stays false, so code reading such a row must not assume the order fields are
         * set.
         */
        public RowsBean(String shareTotalFee, String yearMonth) {
            ShareTotalFee = shareTotalFee;
            YearMonth = yearMonth;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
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

        public String getShareTotalFee() {
            return ShareTotalFee;
        }

        public void setShareTotalFee(String ShareTotalFee) {
            this.ShareTotalFee = ShareTotalFee;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getPayOrRefundTimeStr() {
            return PayOrRefundTimeStr;
        }

        public void setPayOrRefundTimeStr(String PayOrRefundTimeStr) {
            this.PayOrRefundTimeStr = PayOrRefundTimeStr;
        }

        public boolean isIsFinshed() {
            return IsFinshed;
        }

        public void setIsFinshed(boolean IsFinshed) {
            this.IsFinshed = IsFinshed;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getYearMonth() {
            return YearMonth;
        }

        public void setYearMonth(String yearMonth) {
            YearMonth = yearMonth;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }
}
