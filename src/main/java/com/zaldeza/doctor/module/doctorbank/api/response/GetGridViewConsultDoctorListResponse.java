/*
 * Holds one page of a consult-doctor list. The paging counters and the isMatch flag sit at the top
 * level, and rows holds one RowsBean per doctor. Each row carries ids and names for the doctor,
 * hospital and department, plus title, skills and image, and consult fields: two flags and a
 * ready-made price string.
 */
package com.zaldeza.doctor.module.doctorbank.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridViewConsultDoctorListResponse implements NonProguard {
    /**
     * records : 4
     * page : 1
     * total : 1
     * isMatch : true
     */

    private String records;
    /**
     * records, page and total arrive as Strings (samples 4, 1, 1), so they must be parsed before
     * any arithmetic, and a non-numeric value fails at parse time.
     */
    private String page;
    private String total;
    /**
     * The getter is named isIsMatch but the field is isMatch, and it is the field name that Gson
     * binds to the key.
     */
    private boolean isMatch;
    /**
     * Gson leaves this null when the key is missing from the response, so callers should not
     * assume an empty list.
     */
    private List<RowsBean> rows;

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isIsMatch() {
        return isMatch;
    }

    public void setIsMatch(boolean isMatch) {
        this.isMatch = isMatch;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static so Gson can create rows without an enclosing response instance.
     */
    public static class RowsBean implements NonProguard {
        /**
         * DepartmentId : 骨内科
         * DepartmentName : 骨内科
         * TitleTypeCNName : 主任医师
         * SkilledIn : 测试
         * HeadImageUrl : /Images/UploadImages/Customer/default.jpg
         * IsAllowFreeConsult : false
         * IsAllChargeConsult : true
         * ChargePriceStr : 高级会员付费：￥100元，专业会员付费：￥120元，注册会员付费：￥180元
         */

        private String DoctorId;
        private String DoctorName;
        /**
         * The field name, spelled as it is, is the JSON key Gson binds to. Changing the spelling
         * changes which key is read.
         */
        private String HospiatalId;
        private String HospitalName;
        /**
         * Kept as a String. The sample shows a department name as its value, so do not treat it as
         * numeric.
         */
        private String DepartmentId;
        private String DepartmentName;
        private String TitleTypeCNName;
        private String SkilledIn;
        /**
         * The sample value is a server-relative path, not a full URL.
         */
        private String HeadImageUrl;
        /**
         * Two separate flags, with samples false and true, mark whether free consultation is
         * allowed and whether all consultation is charged.
         */
        private boolean IsAllowFreeConsult;
        private boolean IsAllChargeConsult;
        /**
         * Ready-made display text listing prices for several member levels in one string. It holds
         * no separate numeric fields.
         */
        private String ChargePriceStr;

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public boolean isIsAllowFreeConsult() {
            return IsAllowFreeConsult;
        }

        public void setIsAllowFreeConsult(boolean IsAllowFreeConsult) {
            this.IsAllowFreeConsult = IsAllowFreeConsult;
        }

        public boolean isIsAllChargeConsult() {
            return IsAllChargeConsult;
        }

        public void setIsAllChargeConsult(boolean IsAllChargeConsult) {
            this.IsAllChargeConsult = IsAllChargeConsult;
        }

        public String getChargePriceStr() {
            return ChargePriceStr;
        }

        public void setChargePriceStr(String ChargePriceStr) {
            this.ChargePriceStr = ChargePriceStr;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getHospiatalId() {
            return HospiatalId;
        }

        public void setHospiatalId(String HospiatalId) {
            this.HospiatalId = HospiatalId;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getTitleTypeCNName() {
            return TitleTypeCNName;
        }

        public void setTitleTypeCNName(String TitleTypeCNName) {
            this.TitleTypeCNName = TitleTypeCNName;
        }

        public String getSkilledIn() {
            return SkilledIn;
        }

        public void setSkilledIn(String SkilledIn) {
            this.SkilledIn = SkilledIn;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }
    }
}
