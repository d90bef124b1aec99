/*
 * Holds a list of test orders and the int codes for order and pay state. An entry's OrderStatus is
 * meant to be compared with OrderStatus_0 to OrderStatus_9, and its PayStatus with PayStatus_0 to
 * PayStatus_3, as described on those constants. SampleStatus is a string code from "0" to "3".
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class DetectionOrderAllInfo {

    public static final int OrderStatus_0=0;//订单状态：0为未付款下单状态，1为已预约状态，2为已付款状态，3为已采样状态，4为检测中状态
    public static final int OrderStatus_1=1;//5为已报告状态，6为已回诊状态，7为已关闭订单状态，8为已退款订单状态，9为已完成订单状态
    public static final int OrderStatus_2=2;
    public static final int OrderStatus_3=3;
    public static final int OrderStatus_4=4;
    public static final int OrderStatus_5=5;
    public static final int OrderStatus_6=6;
    public static final int OrderStatus_7=7;
    public static final int OrderStatus_8=8;
    /**
     * The ten order codes run from 0 to 9 with no gaps.
     */
    public static final int OrderStatus_9=9;

    public static final int PayStatus_0=0;//支付状态：0为未支付，1为已支付，2为退款中，3为已退款
    public static final int PayStatus_1=1;
    public static final int PayStatus_2=2;
    /**
     * The four pay codes run from 0 to 3.
     */
    public static final int PayStatus_3=3;
    /**
     * InspectionList : [{"UserId":46,"OrderNo":"C201608010005","HospitalId":31,"DoctorId":0,"InspectionId":52,
     * "TradeNo":"","TotalFee":360,"MakeTime":"","InspectionCode":"","DoctorAdvice":"","
     * OrderStatus":5,"PayStatus":1,"CancelTime":"","RefundTime":"","RStatus":100,
     * "UserMessage":"111","IsFree":1,"CreateTime":"/Date(1470015139523)/","HospitalName":"首都医院",
     * "InspectionName":"11","HospitalAddress":"11","ReportUrl":"ttt","IsClose":0}]
     */

    public List<InspectionListBean> InspectionList;

    public static class InspectionListBean {
        /**
         * UserId : 46
         * OrderNo : C201608010005
         * HospitalId : 31
         * DoctorId : 0
         * InspectionId : 52
         * TradeNo :
         * TotalFee : 360.0
         * MakeTime :
         * InspectionCode :
         * DoctorAdvice :
         * OrderStatus : 5
         * PayStatus : 1
         * CancelTime :
         * RefundTime :
         * RStatus : 100
         * UserMessage : 111
         * IsFree : 1
         * CreateTime : /Date(1470015139523)/
         * HospitalName : 首都医院
         * InspectionName : 11
         * HospitalAddress : 11
         * ReportUrl : ttt
         * IsClose : 0
         */

        public int UserId;
        public String OrderNo;
        public int HospitalId;
        public int InspectionId;
        public String TradeNo;
        /**
         * The sample's TotalFee of 360 is held as 360.0.
         */
        public double TotalFee;
        public String MakeTime;
        /**
         * With the sample row, OrderStatus 5 equals OrderStatus_5 (reported), and PayStatus 1
         * equals PayStatus_1 (paid).
         */
        public int OrderStatus;
        public int PayStatus;
        public String CancelTime;
        public String RefundTime;
        public int RStatus;
        public int IsFree;
        public String CreateTime;
        public String HospitalName;
        /**
         * inspectionName starts in lower case, unlike its neighbours.
         */
        public String inspectionName;
        public String HospitalAddress;
        public String ReportUrl;
        /**
         * 报告上传状态 0代表未上传  1代表检测中  2代表已上传报告  3代表已上传并填写过报告数据
         */
        public String SampleStatus;
        public int IsClose;

        /**
         * None of these five fields appear in the sample row, so they stay 0 or null when a reply
         * does not set them.
         */
        public int orderId;
        public int HospitalId1;
        public int InspectionId1;
        public String PName;
        public int OrderType;
    }
}
