/*
 * Holds one test order's full detail: the patient's name, ID card, sex, birthday and address, plus
 * the order, pay, hospital, report and time fields. OrderStatus and PayStatus are ints like those
 * in DetectionOrderAllInfo and can be compared with its OrderStatus_ and PayStatus_ constants.
 */
package com.zaldeza.doctor.bean;

public class DetectionOredrDetailInfo {

    /**
     * A single object rather than a list, despite the list-style name.
     */
    public InspectionOrderListBean InspectionOrderList;

    public static class InspectionOrderListBean {

        public int UserId;
        public String OrderNo;
        public String PMobile;
        public String DUserName;
        public int InspectionId;
        public int InspectionId1;
        public String TradeNo;
        /**
         * The fee is a double, as in the order list.
         */
        public double TotalFee;
        public String MakeTime;
        public String InspectionCode;
        public int OrderStatus;
        public int PayStatus;
        public String CancelTime;
        public String RefundTime;
        public int RStatus;
        public int IsFree;
        public String CreateTime;
        public String HospitalName;
        public String inspectionName;
        public String HospitalAddress;
        public String ReportUrl;
        public int IsClose;
        public String Birthday;
        public String Introduction;
        public String Remark;
        public String UpdateTime;
        public String ContactNum;
        public int UpdateAdminId;
        public int ListVisible;

        /**
         * 检测报告链接
         */
        public String InspectionReportImage;
        /**
         * SampleStatus is a string, as in the order list, so it is compared with string codes.
         */
        public String SampleStatus;
        public String PName;
        public String PIdCard;
        public String PSex;
        public String AddressDetails;
        public String Address;
        public int orderId;
        public int HospitalId1;
        public int HospitalId;
        public String PayTime;
        public int OrderType;
        /**
         * PName and PName1 are separate fields, each null unless set.
         */
        public String PName1;
    }
}
