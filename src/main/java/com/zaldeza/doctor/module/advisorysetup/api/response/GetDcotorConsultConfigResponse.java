/*
 * Holds the settings read by GetDcotorConsultConfigAction: the config and doctor ids, whether free
 * and charged consultations are allowed, the charge price, the open time range and the per-day
 * limit. Three nested beans add limit remarks, charge price bounds and a tip text. Gson by default
 * fills fields by their exact names, so renaming a field changes which JSON key it reads. Prices,
 * times and the daily limit stay strings, so callers parse them before comparing.
 */
package com.zaldeza.doctor.module.advisorysetup.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetDcotorConsultConfigResponse implements NonProguard {

    private String DoctorConsultConfigId;
    private String DoctorId;
    /**
     * A missing key leaves these booleans false, which reads as not allowed.
     */
    private boolean IsAllowFree;
    private boolean IsAllowCharge;
    private String ChargePrice;
    private String MinOpenTime;
    private String MaxOpenTime;
    private String PerdayEnableTotalTimes;
    private CommentBean Comment;
    private CheckingBean Checking;
    private TipBean Tip;

    public TipBean getTip() {
        return Tip;
    }

    public void setTip(TipBean tip) {
        Tip = tip;
    }

    /**
     * isAllowFree/setAllowFree and isIsAllowFree/setIsAllowFree read and write the same
     * IsAllowFree field, so either pair has the same effect.
     */
    public boolean isAllowFree() {
        return IsAllowFree;
    }

    public void setAllowFree(boolean allowFree) {
        IsAllowFree = allowFree;
    }

    public String getDoctorConsultConfigId() {
        return DoctorConsultConfigId;
    }

    public void setDoctorConsultConfigId(String value) {
        this.DoctorConsultConfigId = value;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String value) {
        this.DoctorId = value;
    }

    public boolean isIsAllowFree() {
        return IsAllowFree;
    }

    public void setIsAllowFree(boolean value) {
        this.IsAllowFree = value;
    }

    public boolean isIsAllowCharge() {
        return IsAllowCharge;
    }

    public void setIsAllowCharge(boolean value) {
        this.IsAllowCharge = value;
    }

    public String getChargePrice() {
        return ChargePrice;
    }

    public void setChargePrice(String value) {
        this.ChargePrice = value;
    }

    public String getMinOpenTime() {
        return MinOpenTime;
    }

    public void setMinOpenTime(String value) {
        this.MinOpenTime = value;
    }

    public String getMaxOpenTime() {
        return MaxOpenTime;
    }

    public void setMaxOpenTime(String value) {
        this.MaxOpenTime = value;
    }

    public String getPerdayEnableTotalTimes() {
        return PerdayEnableTotalTimes;
    }

    public void setPerdayEnableTotalTimes(String value) {
        this.PerdayEnableTotalTimes = value;
    }

    public CommentBean getComment() {
        return Comment;
    }

    public void setComment(CommentBean value) {
        this.Comment = value;
    }

    public CheckingBean getChecking() {
        return Checking;
    }

    public void setChecking(CheckingBean value) {
        this.Checking = value;
    }

    /**
     * Text for the free and charged limits; either is null if the server omits it.
     */
    public static class CommentBean implements NonProguard {

        private String FreeLimitRemark;
        private String ChargeLimitRemark;

        public String getFreeLimitRemark() {
            return FreeLimitRemark;
        }

        public void setFreeLimitRemark(String value) {
            this.FreeLimitRemark = value;
        }

        public String getChargeLimitRemark() {
            return ChargeLimitRemark;
        }

        public void setChargeLimitRemark(String value) {
            this.ChargeLimitRemark = value;
        }
    }

    /**
     * Bounds for ChargePrice held as strings; compare them only after parsing, since string order
     * puts "100" before "20".
     */
    public static class CheckingBean implements NonProguard {

        private String AllowMinChargePrice;
        private String AllowMaxChargePrice;

        public String getAllowMinChargePrice() {
            return AllowMinChargePrice;
        }

        public void setAllowMinChargePrice(String value) {
            this.AllowMinChargePrice = value;
        }

        public String getAllowMaxChargePrice() {
            return AllowMaxChargePrice;
        }

        public void setAllowMaxChargePrice(String value) {
            this.AllowMaxChargePrice = value;
        }
    }
    /**
     * Wraps a single tip string; getTip returns null when the response has no Tip object, so check
     * it before reading the content.
     */
    public static class TipBean implements NonProguard{

        private String TipContent;

        public String getTipContent() {
            return TipContent;
        }

        public void setTipContent(String tipContent) {
            TipContent = tipContent;
        }
    }
}
