/*
 * Holds a medical record as two nested parts, an allergy history and a doctor–patient
 * relationship, each a plain bean filled and read through getters and setters. The relationship
 * part carries a list of tag beans, and each tag keeps two flags alongside its id and name. No
 * method checks or converts values. Every reference field starts as null and every boolean as
 * false until a setter runs, so readers must handle a missing part. Field names keep their
 * capitalized spelling, and renaming one also changes what the toString methods print.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class MedicalRecordResponse implements NonProguard {


    /**
     * Null until setAllergicHistory is called; getAllergicHistory returns whatever was stored,
     * including null.
     */
    private AllergicHistoryBean AllergicHistory;
    /**
     * Holds the patient profile and its tag list; a caller reading tags must check both this field
     * and the list inside it for null.
     */
    private DoctorPatientRelationShipBean DoctorPatientRelationShip;


    public void setAllergicHistory(AllergicHistoryBean AllergicHistory) {
        this.AllergicHistory = AllergicHistory;
    }

    public AllergicHistoryBean getAllergicHistory() {
        return AllergicHistory;
    }

    public DoctorPatientRelationShipBean getDoctorPatientRelationShip() {
        return DoctorPatientRelationShip;
    }

    public void setDoctorPatientRelationShip(DoctorPatientRelationShipBean DoctorPatientRelationShip) {
        this.DoctorPatientRelationShip = DoctorPatientRelationShip;
    }

    /**
     * The only bean in this class that implements Serializable, so a tag can be passed where Java
     * serialization is required while its enclosing beans cannot.
     */
    public static class DoctorTagListBean implements NonProguard, Serializable {

        private String DoctorTagId;
        /**
         * Prints both flags with the id and name, so the selection and delete state show up in the
         * returned text.
         */
        @Override
        public String toString() {
            return "DoctorTagListBean{" +
                    "DoctorTagId='" + DoctorTagId + '\'' +
                    ", DoctorTagName='" + DoctorTagName + '\'' +
                    ", isSelect=" + isSelect +
                    ", isHasDelete=" + isHasDelete +
                    '}';
        }

        private String DoctorTagName;

        /**
         * Starts false. Its accessors are isSelect and setSelect, so a JavaBeans-style tool sees a
         * property named select rather than the field name isSelect.
         */
        private boolean isSelect ;     // 是否被选中
        /**
         * The explicit false equals the default for boolean; the accessors isHasDelete and
         * setHasDelete make the JavaBeans property hasDelete.
         */
        private boolean isHasDelete =false ; // 是否被删除

        public   boolean isHasDelete() {
            return isHasDelete;
        }

        public    void setHasDelete(boolean hasDelete) {
            isHasDelete = hasDelete;
        }

        public String getDoctorTagId() {
            return DoctorTagId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
        public void setDoctorTagId(String DoctorTagId) {
            this.DoctorTagId = DoctorTagId;
        }

        public String getDoctorTagName() {
            return DoctorTagName;
        }

        public void setDoctorTagName(String DoctorTagName) {
            this.DoctorTagName = DoctorTagName;
        }
    }

    /**
     * Keeps the stored description next to a new one, so both the old and the edited text can be
     * held at once; no method copies one into the other.
     */
    public static class AllergicHistoryBean implements NonProguard {

        private String AllergicHistoryDescription;
        private String DoctorPatientAllergicHistoryId;
        private String NewAllergicHistoryDescription;
        /**
         * A String, not a boolean, so it holds whatever text was set; no method here compares or
         * parses it.
         */
        private String IsHadModfiy;

        public void setIsHadModfiy(String isHadModfiy) {
            IsHadModfiy = isHadModfiy;
        }

        public String getIsHadModfiy() {
            return IsHadModfiy;
        }

        public void setNewAllergicHistoryDescription(String newAllergicHistoryDescription) {
            NewAllergicHistoryDescription = newAllergicHistoryDescription;
        }

        public String getNewAllergicHistoryDescription() {
            return NewAllergicHistoryDescription;
        }

        public String getAllergicHistoryDescription() {
            return AllergicHistoryDescription;
        }

        public void setAllergicHistoryDescription(String AllergicHistoryDescription) {
            this.AllergicHistoryDescription = AllergicHistoryDescription;
        }

        public String getDoctorPatientAllergicHistoryId() {
            return DoctorPatientAllergicHistoryId;
        }

        public void setDoctorPatientAllergicHistoryId(String DoctorPatientAllergicHistoryId) {
            this.DoctorPatientAllergicHistoryId = DoctorPatientAllergicHistoryId;
        }
    }

    /**
     * Patient profile as one doctor sees it, with every scalar held as a String, including sex,
     * birthday and the more-information flag, so no format or range is checked.
     */
    public static class DoctorPatientRelationShipBean implements NonProguard {

        private String DoctorPatientRelationShipId;
        private String DoctorId;
        private String DoctorPatientName;
        private String SexStr;
        private String BirthdayStr;
        private String MobilePhoneNo;
        private String Profession;
        private String Remark;
        private String IsHasMoreInformation;

        /**
         * Null until setDoctorTagList runs; the getter returns this same list reference, so
         * changes a caller makes to it show through this bean.
         */
        private List<DoctorTagListBean> DoctorTagList;

       private String  PatientFamilyMemberId;

        public void setPatientFamilyMemberId(String patientFamilyMemberId) {
            PatientFamilyMemberId = patientFamilyMemberId;
        }

        public String getPatientFamilyMemberId() {
            return PatientFamilyMemberId;
        }

        public void setDoctorTagList(List<DoctorTagListBean> doctorTagList) {
            DoctorTagList = doctorTagList;
        }

        public List<DoctorTagListBean> getDoctorTagList() {
            return DoctorTagList;
        }

        public String getDoctorPatientRelationShipId() {
            return DoctorPatientRelationShipId;
        }

        public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
            this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getDoctorPatientName() {
            return DoctorPatientName;
        }

        public void setDoctorPatientName(String DoctorPatientName) {
            this.DoctorPatientName = DoctorPatientName;
        }

        public String getSexStr() {
            return SexStr;
        }

        public void setSexStr(String SexStr) {
            this.SexStr = SexStr;
        }

        public String getBirthdayStr() {
            return BirthdayStr;
        }

        public void setBirthdayStr(String BirthdayStr) {
            this.BirthdayStr = BirthdayStr;
        }

        public String getMobilePhoneNo() {
            return MobilePhoneNo;
        }

        public void setMobilePhoneNo(String MobilePhoneNo) {
            this.MobilePhoneNo = MobilePhoneNo;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getIsHasMoreInformation() {
            return IsHasMoreInformation;
        }

        public void setIsHasMoreInformation(String isHasMoreInformation) {
            IsHasMoreInformation = isHasMoreInformation;
        }

        /**
         * Prints nine of the ten String fields but leaves out DoctorTagList and
         * PatientFamilyMemberId, so tags and the family member id do not appear in this text.
         */
        @Override
        public String toString() {
            return "DoctorPatientRelationShipBean{" +
                    "DoctorPatientRelationShipId='" + DoctorPatientRelationShipId + '\'' +
                    ", DoctorId='" + DoctorId + '\'' +
                    ", DoctorPatientName='" + DoctorPatientName + '\'' +
                    ", SexStr='" + SexStr + '\'' +
                    ", BirthdayStr='" + BirthdayStr + '\'' +
                    ", MobilePhoneNo='" + MobilePhoneNo + '\'' +
                    ", Profession='" + Profession + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", IsHasMoreInformation='" + IsHasMoreInformation + '\'' +
                    ", }";
        }
    }
}
