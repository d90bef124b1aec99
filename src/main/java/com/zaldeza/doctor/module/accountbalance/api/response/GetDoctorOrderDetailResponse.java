/*
 * Holds one order's detail: title, patient, business category, order number, status, times and a
 * shared amount. Every field is a String, the dates arrive as preformatted text and the amount
 * arrives unparsed. Names are capitalised to match the reply's keys, so keep them unchanged.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetDoctorOrderDetailResponse implements NonProguard {
    /**
     * Title	String	会诊标题
     * PatientName	String	患者名称
     */
    private String Title;
    private String PatientName;

    /**
     * Code and name arrive as separate fields, so the name can be shown without looking it up from
     * the code.
     */
    private String BusinessCategoryCode;	//      订单类型业务code
    private String BusinessCategoryName;	//      订单类型业务名字
    private String OrderNo;	//                           订单号
    /**
     * The time fields are already formatted strings, and no raw timestamp is kept from which to
     * reformat them.
     */
    private String CreateTimeStr;	//                       创建日期字符串
    /**
     * Per its comment, the meanings of this status come from a data dictionary outside this class,
     * so compare it as a string rather than assuming a fixed set of values.
     */
    private String    PayStatus;	//                        支付状态 见数据字典
    private String PayTimeStr;	//                       支付日期
    private String RefundTimeStr;	//                    退款日期
    /**
     * Held as a String, so parse it before any sum or comparison, and handle a null or unparsable
     * value.
     */
    private String ShareTotalAmount;	//                  分成总额

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        CreateTimeStr = createTimeStr;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String payStatus) {
        PayStatus = payStatus;
    }

    public String getPayTimeStr() {
        return PayTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        PayTimeStr = payTimeStr;
    }

    public String getRefundTimeStr() {
        return RefundTimeStr;
    }

    public void setRefundTimeStr(String refundTimeStr) {
        RefundTimeStr = refundTimeStr;
    }

    public String getShareTotalAmount() {
        return ShareTotalAmount;
    }

    public void setShareTotalAmount(String shareTotalAmount) {
        ShareTotalAmount = shareTotalAmount;
    }
}
