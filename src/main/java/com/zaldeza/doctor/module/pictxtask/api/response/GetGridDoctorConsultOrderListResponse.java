/*
 * Holds one paged list of consult orders as read from a server reply. The outer object has the
 * list-wide records, page and total values plus rows, and each RowsBean is one order with patient,
 * status, category and chat summary fields. No method computes or checks anything: each getter
 * returns the field as last set, so absent keys leave strings and rows null and the unread count
 * 0. The fields carry no @SerializedName, so under Gson's default naming each field name, leading
 * capital included, is the key it is filled from. Renaming a field stops it being filled.
 */
package com.zaldeza.doctor.module.pictxtask.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridDoctorConsultOrderListResponse implements NonProguard {

    /**
     * records, page and total are strings, not numbers, so any arithmetic or comparison on them
     * needs parsing that copes with null or non-numeric text.
     */
    private String records;
    private String page;
    private String total;
    /**
     * Stays null unless setRows or the decoder fills it, so callers iterating the rows must check
     * for null first.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a row can be created and decoded without an enclosing response instance.
     */
    public static class RowsBean implements NonProguard {

        private String Id;
        /**
         * Primitive int, so a missing key leaves 0 and an absent count cannot be told apart from a
         * real zero.
         */
        private int UnreadChattingCount;
        /**
         * Kept as a String rather than a date type, so sorting rows by it compares text, and date
         * math needs parsing first.
         */
        private String CreateOrLastChattingTimeStr;
        //描述
        private String QuestionDescritionOrLastConsultChattingMsgResume;
        private String PatientName;
        private String PatientSexName;
        private String PatientAgeStr;
        /**
         * ConsultOrderStatus and ConsultOrderStatusName are two separate strings; nothing here
         * keeps them in step, and setting one leaves the other as it was.
         */
        private String ConsultOrderStatus;
        private String ConsultOrderStatusName;

        /**
         * The category name and code are likewise independent strings with no link enforced here.
         */
        private String BusinessCategoryName;
        private String BusinessCategoryCode;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }


        public int getUnreadChattingCount() {
            return UnreadChattingCount;
        }

        public void setUnreadChattingCount(int UnreadChattingCount) {
            this.UnreadChattingCount = UnreadChattingCount;
        }

        public String getCreateOrLastChattingTimeStr() {
            return CreateOrLastChattingTimeStr;
        }

        public void setCreateOrLastChattingTimeStr(String CreateOrLastChattingTimeStr) {
            this.CreateOrLastChattingTimeStr = CreateOrLastChattingTimeStr;
        }

        public String getQuestionDescritionOrLastConsultChattingMsgResume() {
            return QuestionDescritionOrLastConsultChattingMsgResume;
        }

        public void setQuestionDescritionOrLastConsultChattingMsgResume(String QuestionDescritionOrLastConsultChattingMsgResume) {
            this.QuestionDescritionOrLastConsultChattingMsgResume = QuestionDescritionOrLastConsultChattingMsgResume;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public String getPatientSexName() {
            return PatientSexName;
        }

        public void setPatientSexName(String PatientSexName) {
            this.PatientSexName = PatientSexName;
        }

        public String getPatientAgeStr() {
            return PatientAgeStr;
        }

        public void setPatientAgeStr(String PatientAgeStr) {
            this.PatientAgeStr = PatientAgeStr;
        }

        public String getConsultOrderStatus() {
            return ConsultOrderStatus;
        }

        public void setConsultOrderStatus(String ConsultOrderStatus) {
            this.ConsultOrderStatus = ConsultOrderStatus;
        }

        public String getConsultOrderStatusName() {
            return ConsultOrderStatusName;
        }

        public void setConsultOrderStatusName(String ConsultOrderStatusName) {
            this.ConsultOrderStatusName = ConsultOrderStatusName;
        }

        public String getBusinessCategoryCode() {
            return BusinessCategoryCode;
        }

        /**
         * Unlike most setters here, the parameter is lowercase, so the bare name on the left is
         * the field and no this. is needed.
         */
        public void setBusinessCategoryCode(String businessCategoryCode) {
            BusinessCategoryCode = businessCategoryCode;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            BusinessCategoryName = businessCategoryName;
        }
    }
}
