/*
 * Holds a family member's disease-history record as a flat set of fields, each with a plain getter
 * and setter. Of the seventeen fields, sixteen are Strings and one is a boolean. Under Gson's
 * default naming, each JSON key must match a field name exactly, including case. toString prints
 * every field for logging.
 */
package com.zaldeza.doctor.ui.activity.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class DiseaseHistoryResponse implements NonProguard {

    /**
     * Every field except the boolean isHasDrugAllergic is a String. Callers therefore get text and
     * must do any conversion to numbers or flags themselves.
     */
    private String PatientFamilyMemberDiseaseHistoryId;
    private String PatientFamilyMemberId;
    private String IsHasSmoke;
    private String IsHasDrink;
    private String IsDietLaw;
    private String IsSleepLaw;
    private String IsHasSeriousDisease;
    /**
     * Nothing here links a description to the field beside it, so a description can hold a value
     * while its neighbouring field is null, and the reverse.
     */
    private String SeriousDiseaseDescription;
    /**
     * Two fields differ only in the case of their first letter: this boolean, and the String
     * IsHasDrugAllergic further down. Under Gson's default naming they map to two distinct JSON
     * keys, and each has its own getter and setter.
     */
    private boolean isHasDrugAllergic;
    private String DrugAllergicDescription;
    private String IsHasLongTermMedication;
    private String LongTermMedicationDescription;
    private String IsHasOperation;
    private String OperationDescription;
    private String IsHasFamilialHereditaryDisease;
    private String FamilialHereditaryDiseaseDescription;
    private String IsHasDrugAllergic;

    public String getPatientFamilyMemberDiseaseHistoryId() {
        return PatientFamilyMemberDiseaseHistoryId;
    }

    public void setPatientFamilyMemberDiseaseHistoryId(String PatientFamilyMemberDiseaseHistoryId) {
        this.PatientFamilyMemberDiseaseHistoryId = PatientFamilyMemberDiseaseHistoryId;
    }

    public String getPatientFamilyMemberId() {
        return PatientFamilyMemberId;
    }

    public void setPatientFamilyMemberId(String PatientFamilyMemberId) {
        this.PatientFamilyMemberId = PatientFamilyMemberId;
    }

    public String getIsHasSmoke() {
        return IsHasSmoke;
    }

    public void setIsHasSmoke(String IsHasSmoke) {
        this.IsHasSmoke = IsHasSmoke;
    }

    public String getIsHasDrink() {
        return IsHasDrink;
    }

    public void setIsHasDrink(String IsHasDrink) {
        this.IsHasDrink = IsHasDrink;
    }

    public String getIsDietLaw() {
        return IsDietLaw;
    }

    public void setIsDietLaw(String IsDietLaw) {
        this.IsDietLaw = IsDietLaw;
    }

    public String getIsSleepLaw() {
        return IsSleepLaw;
    }

    public void setIsSleepLaw(String IsSleepLaw) {
        this.IsSleepLaw = IsSleepLaw;
    }

    public String getIsHasSeriousDisease() {
        return IsHasSeriousDisease;
    }

    public void setIsHasSeriousDisease(String IsHasSeriousDisease) {
        this.IsHasSeriousDisease = IsHasSeriousDisease;
    }

    public String getSeriousDiseaseDescription() {
        return SeriousDiseaseDescription;
    }

    public void setSeriousDiseaseDescription(String SeriousDiseaseDescription) {
        this.SeriousDiseaseDescription = SeriousDiseaseDescription;
    }

    /**
     * Reads the boolean field; the String field of nearly the same name is read through
     * getIsHasDrugAllergic.
     */
    public boolean isHasDrugAllergic() {
        return isHasDrugAllergic;
    }

    /**
     * This setter's name drops the Is prefix. setIsHasDrugAllergic, by contrast, writes the String
     * field.
     */
    public void setHasDrugAllergic(boolean hasDrugAllergic) {
        isHasDrugAllergic = hasDrugAllergic;
    }

    public String getDrugAllergicDescription() {
        return DrugAllergicDescription;
    }

    public void setDrugAllergicDescription(String DrugAllergicDescription) {
        this.DrugAllergicDescription = DrugAllergicDescription;
    }

    public String getIsHasLongTermMedication() {
        return IsHasLongTermMedication;
    }

    public void setIsHasLongTermMedication(String IsHasLongTermMedication) {
        this.IsHasLongTermMedication = IsHasLongTermMedication;
    }

    public String getLongTermMedicationDescription() {
        return LongTermMedicationDescription;
    }

    public void setLongTermMedicationDescription(String LongTermMedicationDescription) {
        this.LongTermMedicationDescription = LongTermMedicationDescription;
    }

    public String getIsHasOperation() {
        return IsHasOperation;
    }

    public void setIsHasOperation(String IsHasOperation) {
        this.IsHasOperation = IsHasOperation;
    }

    public String getOperationDescription() {
        return OperationDescription;
    }

    public void setOperationDescription(String OperationDescription) {
        this.OperationDescription = OperationDescription;
    }

    public String getIsHasFamilialHereditaryDisease() {
        return IsHasFamilialHereditaryDisease;
    }

    public void setIsHasFamilialHereditaryDisease(String IsHasFamilialHereditaryDisease) {
        this.IsHasFamilialHereditaryDisease = IsHasFamilialHereditaryDisease;
    }

    public String getFamilialHereditaryDiseaseDescription() {
        return FamilialHereditaryDiseaseDescription;
    }

    public void setFamilialHereditaryDiseaseDescription(String FamilialHereditaryDiseaseDescription) {
        this.FamilialHereditaryDiseaseDescription = FamilialHereditaryDiseaseDescription;
    }



    /**
     * Lists every field in declaration order. String values are wrapped in single quotes, and the
     * boolean isHasDrugAllergic is printed bare. A null String prints as the text null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "DiseaseHistoryResponse{" +
                "PatientFamilyMemberDiseaseHistoryId='" + PatientFamilyMemberDiseaseHistoryId + '\'' +
                ", PatientFamilyMemberId='" + PatientFamilyMemberId + '\'' +
                ", IsHasSmoke='" + IsHasSmoke + '\'' +
                ", IsHasDrink='" + IsHasDrink + '\'' +
                ", IsDietLaw='" + IsDietLaw + '\'' +
                ", IsSleepLaw='" + IsSleepLaw + '\'' +
                ", IsHasSeriousDisease='" + IsHasSeriousDisease + '\'' +
                ", SeriousDiseaseDescription='" + SeriousDiseaseDescription + '\'' +
                ", isHasDrugAllergic=" + isHasDrugAllergic +
                ", DrugAllergicDescription='" + DrugAllergicDescription + '\'' +
                ", IsHasLongTermMedication='" + IsHasLongTermMedication + '\'' +
                ", LongTermMedicationDescription='" + LongTermMedicationDescription + '\'' +
                ", IsHasOperation='" + IsHasOperation + '\'' +
                ", OperationDescription='" + OperationDescription + '\'' +
                ", IsHasFamilialHereditaryDisease='" + IsHasFamilialHereditaryDisease + '\'' +
                ", FamilialHereditaryDiseaseDescription='" + FamilialHereditaryDiseaseDescription + '\'' +
                ", IsHasDrugAllergic='" + IsHasDrugAllergic + '\'' +
                '}';
    }

    /**
     * Writes the String IsHasDrugAllergic and leaves the boolean isHasDrugAllergic unchanged.
     */
    public void setIsHasDrugAllergic(String isHasDrugAllergic) {
        IsHasDrugAllergic = isHasDrugAllergic;
    }


    public String getIsHasDrugAllergic() {
        return IsHasDrugAllergic;
    }
}
