/*
 * Models one page of a grid listing for a doctor's consultation questions and follow-ups. The
 * record count, page number and total are kept as Strings, and each row is a RowsBean giving a
 * question or follow-up entry with its latest order id, category code and name, an unread marker,
 * a text summary and a date string. Nothing here parses or checks the paging values, and rows
 * stays null until set, so a page with no rows set must be guarded before iterating.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridDoctorConsultQuestionAndFollowUpListResponse  implements NonProguard{

    /**
     * The paging values records, page and total are Strings, not numbers; callers must parse them
     * and handle null or non-numeric text.
     */
    private String records;
    private String page;
    private String total;
    /**
     * Null unless set; nothing replaces it with an empty list.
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
     * One grid row; every field is a String and is passed through unchanged.
     */
    public static class RowsBean  implements NonProguard{
        private String Id;
        private String LastConsultOrderId; //最后一条订单id
        private String BusinessCategoryCode;//问题对应标签Code
        private String BusinessCategoryName;//问题对应标签名称
        /**
         * Held as a String rather than a boolean, so a caller must compare it against the server's
         * text form to decide whether to show the marker.
         */
        private String IsHasUnreadChatting;//是否开启红点
        private String QuestionDescritionOrLastChattingMsgResume;
        /**
         * Preformatted date text; this class offers no parsed date or timestamp.
         */
        private String BusinessDateStr;

        public void setIsHasUnreadChatting(String isHasUnreadChatting) {
            IsHasUnreadChatting = isHasUnreadChatting;
        }

        public String getIsHasUnreadChatting() {
            return IsHasUnreadChatting;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getLastConsultOrderId() {
            return LastConsultOrderId;
        }

        public void setLastConsultOrderId(String lastConsultOrderId) {
            LastConsultOrderId = lastConsultOrderId;
        }

        public String getBusinessCategoryCode() {
            return BusinessCategoryCode;
        }

        public void setBusinessCategoryCode(String businessCategoryCode) {
            BusinessCategoryCode = businessCategoryCode;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String businessCategoryName) {
            BusinessCategoryName = businessCategoryName;
        }

        public String getQuestionDescritionOrLastChattingMsgResume() {
            return QuestionDescritionOrLastChattingMsgResume;
        }

        public void setQuestionDescritionOrLastChattingMsgResume(String questionDescritionOrLastChattingMsgResume) {
            QuestionDescritionOrLastChattingMsgResume = questionDescritionOrLastChattingMsgResume;
        }

        public String getBusinessDateStr() {
            return BusinessDateStr;
        }

        public void setBusinessDateStr(String businessDateStr) {
            BusinessDateStr = businessDateStr;
        }
    }
}
