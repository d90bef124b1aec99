/*
 * Holds one of the doctor's bank cards as returned by GetDoctorBankCardListAction. It carries
 * holder and bank names, two card number fields, the card, doctor and bank library ids, and the
 * display name, type and image URL.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;

/**
 * With Serializable, an instance can be written by Java object serialization. No serialVersionUID
 * is declared, so the runtime derives one from the class shape, and adding or removing a field
 * changes that derived value.
 */
public class GetDoctorBankCardListResponse implements NonProguard, Serializable {
    private String CardHolder;
    private String ConfusedCardNo;
    /**
     * This id is what SaveDoctorBankCardAction and DoctorBankCardRemoveBindingAction take to
     * address this card.
     */
    private String DoctorBankCardId;
    private String DoctorId;
    private String BankName;
    private String CardNo;
    /**
     * Matches the BankLibraryId of a GetBankLibraryListResponse entry, so the card's bank can be
     * looked up in that list.
     */
    private String BankLibraryId;
    private String CardName;
    private String CardType;
    private String CardImageUrl;

    public String getCardHolder() {
        return CardHolder;
    }

    public void setCardHolder(String cardHolder) {
        CardHolder = cardHolder;
    }

    public String getConfusedCardNo() {
        return ConfusedCardNo;
    }

    public void setConfusedCardNo(String confusedCardNo) {
        ConfusedCardNo = confusedCardNo;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getCardImageUrl() {
        return CardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        CardImageUrl = cardImageUrl;
    }

    public String getDoctorBankCardId() {
        return DoctorBankCardId;
    }

    public void setDoctorBankCardId(String doctorBankCardId) {
        DoctorBankCardId = doctorBankCardId;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String doctorId) {
        DoctorId = doctorId;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getBankLibraryId() {
        return BankLibraryId;
    }

    public void setBankLibraryId(String bankLibraryId) {
        BankLibraryId = bankLibraryId;
    }
}
