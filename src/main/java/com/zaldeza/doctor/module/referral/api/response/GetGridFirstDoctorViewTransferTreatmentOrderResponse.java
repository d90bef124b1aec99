/*
 * Carries one page of order rows in the same shape as the attending-doctor list response: string
 * paging values plus a RowsBean list. Its RowsBean has the same fields minus
 * IsShowVisitingRelativeInfo and AttedingDoctorHospitalName. Its accessors follow one pattern
 * throughout, getX/setX and isIsX/setIsX for booleans. All members are unchecked getter/setter
 * pairs; unset values read null, false or 0.0.
 */
package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Paging values stay strings; e.g. page "2" must become 2 via Integer.parseInt before arithmetic,
 * and a null value would throw NumberFormatException there.
 */
public class GetGridFirstDoctorViewTransferTreatmentOrderResponse implements NonProguard {

    private String records;
    private String page;
    private String total;
    /**
     * Stored by reference; null until setRows is called.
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

    /**
     * A separate type from the attending list's RowsBean despite the shared name, so rows cannot
     * move between the two responses without copying fields one by one.
     */
    public static class RowsBean implements NonProguard {

        private String AttendingDoctorName;
        private String FirstDoctorHospitalName;
        private String FirstDoctorName;
        /**
         * Identifier kept as text; the detail response's OrderBean uses the same field name.
         */
        private String TransferTreatmentOrderId;
        /**
         * Defaults to false; read through isIsHadViewedModify(), the same accessor name the
         * attending list row uses.
         */
        private boolean IsHadViewedModify;
        private String VisitTimeRemark;
        /**
         * A string, unlike the boolean Is flags around it.
         */
        private String IsReturnVisitStr;
        /**
         * Double that reads 0.0 when unset, so a missing fee and a zero fee look alike.
         */
        private double PayTotalFee;
        /**
         * False when unset, same as in the attending list row.
         */
        private boolean IsShowAttendingRelativeInfo;
        private String PatientName;
        private String PatientSex;
        private String PatientAge;
        private String AttendingDoctorWorkHospitalName;
        private String VisitAddress;
        private String CombosetName;
        /**
         * SortTimeStr and CreateTimeStr are text only; sorting rows by them means parsing or
         * comparing strings in the caller.
         */
        private String SortTimeStr;
        /**
         * OrderStatus, OrderStatusColor and OrderStatusName are three separate strings; nothing
         * here derives one from another.
         */
        private String OrderStatus;
        private String OrderStatusColor;
        private String OrderStatusName;
        private String CreateTimeStr;
        private String PayOrderNo;

        public String getAttendingDoctorName() {
            return AttendingDoctorName;
        }

        public void setAttendingDoctorName(String AttendingDoctorName) {
            this.AttendingDoctorName = AttendingDoctorName;
        }

        public String getFirstDoctorHospitalName() {
            return FirstDoctorHospitalName;
        }

        public void setFirstDoctorHospitalName(String FirstDoctorHospitalName) {
            this.FirstDoctorHospitalName = FirstDoctorHospitalName;
        }

        public String getFirstDoctorName() {
            return FirstDoctorName;
        }

        public void setFirstDoctorName(String FirstDoctorName) {
            this.FirstDoctorName = FirstDoctorName;
        }

        public String getTransferTreatmentOrderId() {
            return TransferTreatmentOrderId;
        }

        public void setTransferTreatmentOrderId(String TransferTreatmentOrderId) {
            this.TransferTreatmentOrderId = TransferTreatmentOrderId;
        }

        public boolean isIsHadViewedModify() {
            return IsHadViewedModify;
        }

        public void setIsHadViewedModify(boolean IsHadViewedModify) {
            this.IsHadViewedModify = IsHadViewedModify;
        }

        public String getVisitTimeRemark() {
            return VisitTimeRemark;
        }

        public void setVisitTimeRemark(String VisitTimeRemark) {
            this.VisitTimeRemark = VisitTimeRemark;
        }

        public String getIsReturnVisitStr() {
            return IsReturnVisitStr;
        }

        public void setIsReturnVisitStr(String IsReturnVisitStr) {
            this.IsReturnVisitStr = IsReturnVisitStr;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        public void setPayTotalFee(double PayTotalFee) {
            this.PayTotalFee = PayTotalFee;
        }

        public boolean isIsShowAttendingRelativeInfo() {
            return IsShowAttendingRelativeInfo;
        }

        public void setIsShowAttendingRelativeInfo(boolean IsShowAttendingRelativeInfo) {
            this.IsShowAttendingRelativeInfo = IsShowAttendingRelativeInfo;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public String getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(String PatientSex) {
            this.PatientSex = PatientSex;
        }

        public String getPatientAge() {
            return PatientAge;
        }

        public void setPatientAge(String PatientAge) {
            this.PatientAge = PatientAge;
        }

        public String getAttendingDoctorWorkHospitalName() {
            return AttendingDoctorWorkHospitalName;
        }

        public void setAttendingDoctorWorkHospitalName(String AttendingDoctorWorkHospitalName) {
            this.AttendingDoctorWorkHospitalName = AttendingDoctorWorkHospitalName;
        }

        public String getVisitAddress() {
            return VisitAddress;
        }

        public void setVisitAddress(String VisitAddress) {
            this.VisitAddress = VisitAddress;
        }

        public String getCombosetName() {
            return CombosetName;
        }

        public void setCombosetName(String CombosetName) {
            this.CombosetName = CombosetName;
        }

        public String getSortTimeStr() {
            return SortTimeStr;
        }

        public void setSortTimeStr(String SortTimeStr) {
            this.SortTimeStr = SortTimeStr;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrderStatusColor() {
            return OrderStatusColor;
        }

        public void setOrderStatusColor(String OrderStatusColor) {
            this.OrderStatusColor = OrderStatusColor;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String OrderStatusName) {
            this.OrderStatusName = OrderStatusName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public String getPayOrderNo() {
            return PayOrderNo;
        }

        public void setPayOrderNo(String PayOrderNo) {
            this.PayOrderNo = PayOrderNo;
        }
    }
}
