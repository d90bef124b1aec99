/*
 * Saves a doctor's bank card: holder name, bank name, card number, bank library id and a card id.
 * The reply is parsed into SaveDoctorBankCardResponse, and like the other actions it reports no
 * caching.
 */
package com.zaldeza.doctor.module.accountbalance.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.accountbalance.api.response.SaveDoctorBankCardResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 绑定银行卡 保存
 */
public class SaveDoctorBankCardAction extends BaseAction {

    private String cardholder;//持卡人信息
    /**
     * This is the same id that GetDoctorBankCardListResponse returns and
     * DoctorBankCardRemoveBindingAction sends, so one card can be tracked across listing, saving
     * and unbinding.
     */
    private String doctorBankCardId;//银行卡id

    private String bankName;
    private String cardNo;
    /**
     * Both this id and bankName can be copied from a GetBankLibraryListResponse entry, which
     * carries both values.
     */
    private String bankLibraryId;//银行库id

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getDoctorBankCardId() {
        return doctorBankCardId;
    }

    public void setDoctorBankCardId(String doctorBankCardId) {
        this.doctorBankCardId = doctorBankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankLibraryId() {
        return bankLibraryId;
    }

    public void setBankLibraryId(String bankLibraryId) {
        this.bankLibraryId = bankLibraryId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorAccount/SaveDoctorBankCard");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<SaveDoctorBankCardResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
