/*
 * Holds one allergic history detail: a changed flag, three separate description strings, the entry
 * id and the relationship id. Every accessor only stores or returns its field; nothing here links
 * the flag to the descriptions or chooses among them.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetAllergicHistoryDetailRespone implements NonProguard {

    /**
     * Primitive boolean, so it is false whenever it has not been set.
     */
    private boolean IsHadModfiy;
    /**
     * The original, new and plain descriptions are three independent fields. No code here compares
     * them or derives one from another.
     */
    private String OriginalAllergicHistoryDescription;
    private String NewAllergicHistoryDescription;
    private String DoctorPatientAllergicHistoryId;
    private String DoctorPatientRelationShipId;
    private String AllergicHistoryDescription;

    /**
     * The getter name is formed by prefixing "is" to the field name, which itself starts with Is,
     * giving isIsHadModfiy.
     */
    public boolean isIsHadModfiy() {
        return IsHadModfiy;
    }

    public void setIsHadModfiy(boolean IsHadModfiy) {
        this.IsHadModfiy = IsHadModfiy;
    }

    public String getOriginalAllergicHistoryDescription() {
        return OriginalAllergicHistoryDescription;
    }

    public void setOriginalAllergicHistoryDescription(String OriginalAllergicHistoryDescription) {
        this.OriginalAllergicHistoryDescription = OriginalAllergicHistoryDescription;
    }

    public String getNewAllergicHistoryDescription() {
        return NewAllergicHistoryDescription;
    }

    public void setNewAllergicHistoryDescription(String NewAllergicHistoryDescription) {
        this.NewAllergicHistoryDescription = NewAllergicHistoryDescription;
    }

    public String getDoctorPatientAllergicHistoryId() {
        return DoctorPatientAllergicHistoryId;
    }

    public void setDoctorPatientAllergicHistoryId(String DoctorPatientAllergicHistoryId) {
        this.DoctorPatientAllergicHistoryId = DoctorPatientAllergicHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return DoctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
    }

    public String getAllergicHistoryDescription() {
        return AllergicHistoryDescription;
    }

    public void setAllergicHistoryDescription(String AllergicHistoryDescription) {
        this.AllergicHistoryDescription = AllergicHistoryDescription;
    }
}
