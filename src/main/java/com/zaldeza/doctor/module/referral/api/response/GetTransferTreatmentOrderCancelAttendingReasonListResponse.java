package com.zaldeza.doctor.module.referral.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

/**
 * One selectable reason for cancelling an attending. It is Serializable, so a list of these can be
 * put in an Intent or Bundle.
 */
public class GetTransferTreatmentOrderCancelAttendingReasonListResponse implements NonProguard, Serializable {

    private String Id;
    private String Name;
    private boolean IsDefault;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }
}
