/*
 * Serves as one model for both doctor profiles and contact-list people. The upper fields hold
 * doctor data; the lower ones hold a name, phone, sort letter and three flags. Each constructor
 * fills only its own subset and leaves every other field at null, 0 or false. Accessors exist only
 * for sortLetters and name, and every other field is read directly.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;

/**
 * 描述：联系人数据集实体类
 */
public class ContactModel implements Serializable {

    public int Id;
    public String UserId;
    public String HospitalName;
    public String CreateTime;
    public String LocationName;
    public String Icon;
    public String Mobile;
    public String Experience;
    public String ConsultingFees;
    public String PurchasedCnt;
    public String Major;
    public String abstractX;
    public String UserName;
    public String CertificateNum;
    public String CertificateImages;
    public int ProfessionalId;
    public int IsVisit;
    public int RStatus;
    public int UpdateAdminId;
    public String UpdateTime;


    /*数据实体类*/
    public String phone;
    public String name;
    /**
     * Only the three-string constructor and the nine-argument constructor set it, so instances
     * from the other constructors return null from getSortLetters.
     */
    public String sortLetters;  //显示数据拼音的首字母

    public boolean isJoin;//是否加入
    /**
     * IsRegist and isCheck differ only in case from the doctor-side naming style; each is a
     * separate boolean that defaults to false.
     */
    public boolean IsRegist;
    public boolean isCheck;//是否选中


    /**
     * Sets name, phone and the registered flag; sortLetters and isCheck stay null and false.
     */
    public ContactModel(String name, String phone, boolean IsRegist) {
        this.name = name;
        this.phone = phone;
        this.IsRegist = IsRegist;
    }

    public ContactModel(String name, String phone, String sortLetters) {
        this.name = name;
        this.phone = phone;
        this.sortLetters = sortLetters;
    }

    public ContactModel(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    /**
     * Mixes doctor fields (HospitalName, LocationName, Icon, UserId) with contact fields, so one
     * instance can show a doctor in a selectable, letter-sorted list.
     */
    public ContactModel(String name, String phone, String sortLetters, String hospitalName,
                        String locationName, boolean isRegist, String icon, boolean isCheck,
                        String UserId) {
        this.name = name;
        this.phone = phone;
        this.sortLetters = sortLetters;
        HospitalName = hospitalName;
        LocationName = locationName;
        IsRegist = isRegist;
        Icon = icon;
        this.isCheck = isCheck;
        this.UserId = UserId;
    }

    /**
     * Leaves every field at its default, for code that fills the public fields afterwards.
     */
    public ContactModel() {

    }


    public String getSortLetters() {
        return sortLetters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {

        return name;
    }
}
