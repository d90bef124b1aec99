/*
 * Holds five independent flags describing what is possible for one consultation order in chat:
 * whether payment and refund are enabled, whether the order is active, whether the doctor has
 * replied, and whether it is free. All default to false until set, so an unset response reads as
 * every action unavailable.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetConsultOrderChattingBusinessInfoResponse    implements NonProguard {

    /**
     * IsEnablePay : true
     * IsEnableRefund : true
     * IsActived : true
     * IsExistDoctorReply : true
     * IsFree : true
     */

    private boolean IsEnablePay;
    /**
     * Set separately from IsEnablePay; no code here stops both being true or both false.
     */
    private boolean IsEnableRefund;
    private boolean IsActived;
    /**
     * False both when the doctor has not replied and when the value was never set.
     */
    private boolean IsExistDoctorReply;
    private boolean IsFree;

    public boolean isIsEnablePay() {
        return IsEnablePay;
    }

    public void setIsEnablePay(boolean IsEnablePay) {
        this.IsEnablePay = IsEnablePay;
    }

    public boolean isIsEnableRefund() {
        return IsEnableRefund;
    }

    public void setIsEnableRefund(boolean IsEnableRefund) {
        this.IsEnableRefund = IsEnableRefund;
    }

    public boolean isIsActived() {
        return IsActived;
    }

    public void setIsActived(boolean IsActived) {
        this.IsActived = IsActived;
    }

    public boolean isIsExistDoctorReply() {
        return IsExistDoctorReply;
    }

    public void setIsExistDoctorReply(boolean IsExistDoctorReply) {
        this.IsExistDoctorReply = IsExistDoctorReply;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }
}
