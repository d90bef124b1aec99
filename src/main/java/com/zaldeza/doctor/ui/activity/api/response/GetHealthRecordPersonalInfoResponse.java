/*
 * Models the personal-info reply for a family member's health record as two nested parts. A
 * PersonalInfoBean holds identity and body details, and a MenstrualSettingBean holds cycle
 * settings. Either part stays null when the reply omits it, so callers must null-check before
 * reading nested fields.
 */
package com.zaldeza.doctor.ui.activity.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetHealthRecordPersonalInfoResponse implements NonProguard {

    private PersonalInfoBean PersonalInfo;

    private MenstrualSettingBean MenstrualSetting;

    public PersonalInfoBean getPersonalInfo() {
        return PersonalInfo;
    }

    public void setPersonalInfo(PersonalInfoBean PersonalInfo) {
        this.PersonalInfo = PersonalInfo;
    }

    public MenstrualSettingBean getMenstrualSetting() {
        return MenstrualSetting;
    }

    public void setMenstrualSetting(MenstrualSettingBean MenstrualSetting) {
        this.MenstrualSetting = MenstrualSetting;
    }

    /**
     * The class is static nested, so Gson can create it without an instance of the outer class.
     * Every value, including age, height and weight, is a String, so no number format or unit is
     * enforced here.
     */
    public static class PersonalInfoBean {

        private String PatientFamilyMemberHealthRecordId;
        private String PatientFamilyMemberId;
        private String Name;
        private String SexStr;
        private String AgeStr;
        private String HeightStr;
        private String WeightStr;

        public String getPatientFamilyMemberHealthRecordId() {
            return PatientFamilyMemberHealthRecordId;
        }

        public void setPatientFamilyMemberHealthRecordId(String PatientFamilyMemberHealthRecordId) {
            this.PatientFamilyMemberHealthRecordId = PatientFamilyMemberHealthRecordId;
        }

        public String getPatientFamilyMemberId() {
            return PatientFamilyMemberId;
        }

        public void setPatientFamilyMemberId(String PatientFamilyMemberId) {
            this.PatientFamilyMemberId = PatientFamilyMemberId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSexStr() {
            return SexStr;
        }

        public void setSexStr(String SexStr) {
            this.SexStr = SexStr;
        }

        public String getAgeStr() {
            return AgeStr;
        }

        public void setAgeStr(String AgeStr) {
            this.AgeStr = AgeStr;
        }

        public void setHeightStr(String heightStr) {
            HeightStr=heightStr;
        }

        public String getHeightStr() {

            return HeightStr;
        }

        public void setWeightStr(String weightStr) {
            WeightStr=weightStr;
        }

        public String getWeightStr() {
            return WeightStr;
        }


    }

    /**
     * This class is also static nested. All three values are Strings, so the date and day counts
     * arrive unparsed, and any date or number handling falls to the caller.
     */
    public static class MenstrualSettingBean {

        private String LMPDate;
        private String AvgCycleDays;
        private String AvgContinuedDays;

        public String getLMPDate() {
            return LMPDate;
        }

        public void setLMPDate(String LMPDate) {
            this.LMPDate = LMPDate;
        }

        public String getAvgCycleDays() {
            return AvgCycleDays;
        }

        public void setAvgCycleDays(String AvgCycleDays) {
            this.AvgCycleDays = AvgCycleDays;
        }

        public String getAvgContinuedDays() {
            return AvgContinuedDays;
        }

        public void setAvgContinuedDays(String AvgContinuedDays) {
            this.AvgContinuedDays = AvgContinuedDays;
        }
    }
}
