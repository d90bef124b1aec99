/*
 * Holds one bank library entry returned by GetBankLibraryListAction, with every value kept as a
 * String.
 */
package com.zaldeza.doctor.module.accountbalance.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetBankLibraryListResponse implements NonProguard {
    /**
     * The capitalised names match the reply's JSON keys. Gson maps keys to field names as written
     * unless it is configured otherwise, so renaming a field leaves that field null after parsing.
     */
    private String BankLibraryId;	//	银行库id
    private String CardNo;	//		卡号
    private String BankName;	//		银行
    private String BinCode;	//		bin码
    private String CardName;	//		卡名字
    private String CardType;	//		卡类型
    private String ImageUrl;	//		图片url

    public String getBankLibraryId() {
        return BankLibraryId;
    }

    public void setBankLibraryId(String bankLibraryId) {
        BankLibraryId = bankLibraryId;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBinCode() {
        return BinCode;
    }

    public void setBinCode(String binCode) {
        BinCode = binCode;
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

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
