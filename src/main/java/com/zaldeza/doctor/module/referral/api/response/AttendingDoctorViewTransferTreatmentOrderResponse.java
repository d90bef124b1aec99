/*
 * Carries one page of transfer-treatment order rows: three paging values and a list of RowsBean,
 * each row a flat set of fields for one order. Every member is a plain private field behind a
 * getter and setter with no checks. A getter returns exactly what was last set, or the Java
 * default when nothing was: null for strings and the list, false for booleans, 0.0 for the fee. No
 * method depends on another or on call order.
 */
package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Paging envelope whose records, page and total are kept as strings, so a caller needing
 * arithmetic must parse them itself. For example, page "3" becomes 3 via Integer.parseInt, and a
 * null value would throw NumberFormatException there.
 */
public class AttendingDoctorViewTransferTreatmentOrderResponse implements NonProguard {

    private String records;
    private String page;
    private String total;
    /**
     * Starts null and is replaced, not copied, by setRows; getRows hands back that same list, so
     * changes made through it are seen by this object.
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
     * One order row. Accessor names come in two styles:
     * isShowVisitingRelativeInfo/setShowVisitingRelativeInfo drop the Is prefix, while
     * isIsShowAttendingRelativeInfo/setIsShowAttendingRelativeInfo and isIsHadViewedModify keep
     * it, so search for a property under both forms.
     */
    public static class RowsBean implements NonProguard{

        /**
         * False unless set; read through isShowVisitingRelativeInfo, whose name drops the Is of
         * the field.
         */
        private boolean IsShowVisitingRelativeInfo;
        private String AttedingDoctorHospitalName;
        private String OrderStatusColor;
        private boolean IsHadViewedModify;
        private String FirstDoctorName;
        private String FirstDoctorHospitalName;
        /**
         * SortTimeStr and CreateTimeStr are kept as text; no parsing or ordering happens in this
         * class.
         */
        private String SortTimeStr;
        /**
         * Held as a string, unlike the boolean Is flags around it.
         */
        private String IsReturnVisitStr;
        /**
         * Fee is a double, so adding fees of several rows carries binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; format to fixed decimals when showing it. Unset, it reads
         * 0.0, the same as a zero fee.
         */
        private double PayTotalFee;
        private boolean IsShowAttendingRelativeInfo;
        /**
         * Order key for the row, kept as text; the detail response's OrderBean uses the same field
         * name.
         */
        private String TransferTreatmentOrderId;
        private String PatientName;
        private String PatientSex;
        private String PatientAge;
        private String VisitTimeRemark;
        private String AttendingDoctorName;
        private String AttendingDoctorWorkHospitalName;
        private String VisitAddress;
        /**
         * OrderStatus, OrderStatusName and OrderStatusColor are three independent strings; nothing
         * here keeps them consistent, so each must be set on its own.
         */
        private String OrderStatus;
        private String OrderStatusName;
        private String CreateTimeStr;
        private String PayOrderNo;
        private String CombosetName;

        public boolean isShowVisitingRelativeInfo() {
            return IsShowVisitingRelativeInfo;
        }

        public void setShowVisitingRelativeInfo(boolean showVisitingRelativeInfo) {
            IsShowVisitingRelativeInfo = showVisitingRelativeInfo;
        }

        public String getAttedingDoctorHospitalName() {
            return AttedingDoctorHospitalName;
        }

        public void setAttedingDoctorHospitalName(String attedingDoctorHospitalName) {
            AttedingDoctorHospitalName = attedingDoctorHospitalName;
        }

        public String getOrderStatusColor() {
            return OrderStatusColor;
        }

        public void setOrderStatusColor(String orderStatusColor) {
            OrderStatusColor = orderStatusColor;
        }

        public boolean isIsHadViewedModify() {
            return IsHadViewedModify;
        }

        public void setIsHadViewedModify(boolean isHadViewedModify) {
            IsHadViewedModify = isHadViewedModify;
        }

        public String getFirstDoctorName() {
            return FirstDoctorName;
        }

        public void setFirstDoctorName(String firstDoctorName) {
            FirstDoctorName = firstDoctorName;
        }

        public String getFirstDoctorHospitalName() {
            return FirstDoctorHospitalName;
        }

        public void setFirstDoctorHospitalName(String firstDoctorHospitalName) {
            FirstDoctorHospitalName = firstDoctorHospitalName;
        }

        public String getSortTimeStr() {
            return SortTimeStr;
        }

        public void setSortTimeStr(String sortTimeStr) {
            SortTimeStr = sortTimeStr;
        }

        public String getIsReturnVisitStr() {
            return IsReturnVisitStr;
        }

        public void setIsReturnVisitStr(String isReturnVisitStr) {
            IsReturnVisitStr = isReturnVisitStr;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        public void setPayTotalFee(double payTotalFee) {
            PayTotalFee = payTotalFee;
        }

        public boolean isIsShowAttendingRelativeInfo() {
            return IsShowAttendingRelativeInfo;
        }

        public void setIsShowAttendingRelativeInfo(boolean isShowAttendingRelativeInfo) {
            IsShowAttendingRelativeInfo = isShowAttendingRelativeInfo;
        }

        public String getTransferTreatmentOrderId() {
            return TransferTreatmentOrderId;
        }

        public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
            TransferTreatmentOrderId = transferTreatmentOrderId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        public String getPatientSex() {
            return PatientSex;
        }

        public void setPatientSex(String patientSex) {
            PatientSex = patientSex;
        }

        public String getPatientAge() {
            return PatientAge;
        }

        public void setPatientAge(String patientAge) {
            PatientAge = patientAge;
        }

        public String getVisitTimeRemark() {
            return VisitTimeRemark;
        }

        public void setVisitTimeRemark(String visitTimeRemark) {
            VisitTimeRemark = visitTimeRemark;
        }

        public String getAttendingDoctorName() {
            return AttendingDoctorName;
        }

        public void setAttendingDoctorName(String attendingDoctorName) {
            AttendingDoctorName = attendingDoctorName;
        }

        public String getAttendingDoctorWorkHospitalName() {
            return AttendingDoctorWorkHospitalName;
        }

        public void setAttendingDoctorWorkHospitalName(String attendingDoctorWorkHospitalName) {
            AttendingDoctorWorkHospitalName = attendingDoctorWorkHospitalName;
        }

        public String getVisitAddress() {
            return VisitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            VisitAddress = visitAddress;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            CreateTimeStr = createTimeStr;
        }

        public String getPayOrderNo() {
            return PayOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            PayOrderNo = payOrderNo;
        }

        public String getCombosetName() {
            return CombosetName;
        }

        public void setCombosetName(String combosetName) {
            CombosetName = combosetName;
        }
    }
}
