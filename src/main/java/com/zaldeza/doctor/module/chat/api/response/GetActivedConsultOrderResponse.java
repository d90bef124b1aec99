/*
 * Holds the answer to a check on whether a consultation can be started. It carries separate enable
 * flags and reason text for free and charged consultations, plus whether an order is already
 * active, with its id and a tip. Every field is written through its setter and read through its
 * getter, with no checks between them. Booleans read false and strings read null until they are
 * set, so an unset response looks like both consultation kinds are disabled and no order is
 * active.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * Description: 获取在咨询中的订单
 */

public class GetActivedConsultOrderResponse    implements NonProguard {


    /**
     * IsEnableFreeConsult : true
     * DiabledFreeConsultReason : string
     * IsEnableChargeConsult : true
     * DiabledChargeConsultReason : string
     * IsHasActivedConsultOrder : true
     * ActivedConsultOrderId : string
     * HasActivedConsultOrderTip : string
     */

    private boolean IsEnableFreeConsult;
    /**
     * Stored independently of IsEnableFreeConsult: no code here ties the reason to the flag, so
     * callers decide when to show it.
     */
    private String DiabledFreeConsultReason;
    private boolean IsEnableChargeConsult;
    /**
     * Paired with IsEnableChargeConsult in the same way the free-consult reason pairs with its
     * flag; neither is checked against the other.
     */
    private String DiabledChargeConsultReason;
    private boolean IsHasActivedConsultOrder;
    /**
     * Stays null unless set; nothing here requires it to be present when IsHasActivedConsultOrder
     * is true, so callers should check both.
     */
    private String ActivedConsultOrderId;
    private String HasActivedConsultOrderTip;

    /**
     * The getter name is built by putting "is" in front of the field name, which gives the doubled
     * "isIs" form used throughout these beans.
     */
    public boolean isIsEnableFreeConsult() {
        return IsEnableFreeConsult;
    }

    public void setIsEnableFreeConsult(boolean IsEnableFreeConsult) {
        this.IsEnableFreeConsult = IsEnableFreeConsult;
    }

    public String getDiabledFreeConsultReason() {
        return DiabledFreeConsultReason;
    }

    public void setDiabledFreeConsultReason(String DiabledFreeConsultReason) {
        this.DiabledFreeConsultReason = DiabledFreeConsultReason;
    }

    public boolean isIsEnableChargeConsult() {
        return IsEnableChargeConsult;
    }

    public void setIsEnableChargeConsult(boolean IsEnableChargeConsult) {
        this.IsEnableChargeConsult = IsEnableChargeConsult;
    }

    public String getDiabledChargeConsultReason() {
        return DiabledChargeConsultReason;
    }

    public void setDiabledChargeConsultReason(String DiabledChargeConsultReason) {
        this.DiabledChargeConsultReason = DiabledChargeConsultReason;
    }

    public boolean isIsHasActivedConsultOrder() {
        return IsHasActivedConsultOrder;
    }

    public void setIsHasActivedConsultOrder(boolean IsHasActivedConsultOrder) {
        this.IsHasActivedConsultOrder = IsHasActivedConsultOrder;
    }

    public String getActivedConsultOrderId() {
        return ActivedConsultOrderId;
    }

    public void setActivedConsultOrderId(String ActivedConsultOrderId) {
        this.ActivedConsultOrderId = ActivedConsultOrderId;
    }

    public String getHasActivedConsultOrderTip() {
        return HasActivedConsultOrderTip;
    }

    public void setHasActivedConsultOrderTip(String HasActivedConsultOrderTip) {
        this.HasActivedConsultOrderTip = HasActivedConsultOrderTip;
    }
}
