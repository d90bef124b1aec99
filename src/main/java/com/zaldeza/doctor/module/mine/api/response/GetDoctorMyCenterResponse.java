/*
 * Holds the parsed reply of the personal-centre request: a doctor profile and the doctor's latest
 * audit status. Each part is a nested bean with plain getters and setters and no logic, and either
 * part is null when the reply omits it. The field names start with capitals, so under Gson's
 * default naming each JSON key must match them exactly, capitals included.
 */
package com.zaldeza.doctor.module.mine.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 获取医生个人中心信息
 */

public class GetDoctorMyCenterResponse implements NonProguard {

    private DoctorInfoBean DoctorInfo;
    private DoctorLastAuditedStatusBean DoctorLastAuditedStatus;

    public DoctorInfoBean getDoctorInfo() {
        return DoctorInfo;
    }

    public void setDoctorInfo(DoctorInfoBean DoctorInfo) {
        this.DoctorInfo = DoctorInfo;
    }

    public DoctorLastAuditedStatusBean getDoctorLastAuditedStatus() {
        return DoctorLastAuditedStatus;
    }

    public void setDoctorLastAuditedStatus(DoctorLastAuditedStatusBean DoctorLastAuditedStatus) {
        this.DoctorLastAuditedStatus = DoctorLastAuditedStatus;
    }

    /**
     * Profile fields. Every field is a String except Introduction.
     */
    public static class DoctorInfoBean implements NonProguard {

        private String DoctorId;
        private String DoctorName;
        private String DepartmentName;
        private String HospitalName;
        private String TitleTypeName;
        /**
         * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String,
         * a Double, a map or null. Callers must check the runtime type before casting.
         */
        private Object Introduction;
        private String SkilledIn;
        private String AliyunOSSFileDownloadUrl;

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public String getTitleTypeName() {
            return TitleTypeName;
        }

        public void setTitleTypeName(String TitleTypeName) {
            this.TitleTypeName = TitleTypeName;
        }

        public Object getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(Object Introduction) {
            this.Introduction = Introduction;
        }

        public String getSkilledIn() {
            return SkilledIn;
        }

        public void setSkilledIn(String SkilledIn) {
            this.SkilledIn = SkilledIn;
        }

        public String getAliyunOSSFileDownloadUrl() {
            return AliyunOSSFileDownloadUrl;
        }

        public void setAliyunOSSFileDownloadUrl(String AliyunOSSFileDownloadUrl) {
            this.AliyunOSSFileDownloadUrl = AliyunOSSFileDownloadUrl;
        }
    }

    /**
     * Holds the latest audit result. AuditedStatus is a numeric code whose meanings come from the
     * server, and AuditedStatusName carries a name alongside it.
     */
    public static class DoctorLastAuditedStatusBean implements NonProguard {

        /**
         * Primitive fields default to false and 0 when the key is absent, so a missing value
         * cannot be told apart from an explicit false or 0.
         */
        private boolean IsDoctor;
        private String DoctorChangeConfirmId;
        private int AuditedStatus;
        private String AuditedStatusName;

        private String AudtiedRemark;

    public String getAudtiedRemark() {
        return AudtiedRemark;
    }

    public void setAudtiedRemark(String audtiedRemark) {
        AudtiedRemark = audtiedRemark;
    }

    /**
     * The getter and setter drop the Is prefix of IsDoctor. Gson reads and writes the field
     * directly by reflection, so these method names do not affect parsing.
     */
    public boolean isDoctor() {
            return IsDoctor;
        }

        public void setDoctor(boolean Doctor) {
            IsDoctor = Doctor;
        }

        public String getDoctorChangeConfirmId() {
            return DoctorChangeConfirmId;
        }

        public void setDoctorChangeConfirmId(String DoctorChangeConfirmId) {
            this.DoctorChangeConfirmId = DoctorChangeConfirmId;
        }

        public int getAuditedStatus() {
            return AuditedStatus;
        }

        public void setAuditedStatus(int AuditedStatus) {
            this.AuditedStatus = AuditedStatus;
        }

        public String getAuditedStatusName() {
            return AuditedStatusName;
        }

        public void setAuditedStatusName(String AuditedStatusName) {
            this.AuditedStatusName = AuditedStatusName;
        }
    }
}
