/*
 * Models a list reply holding records, page and total kept as text, plus a list of RowsBean rows.
 * Each row carries one notification's id, title, body, time text, read flag and redirect details.
 * Its RedirectParameterBean gathers optional ids, names and display texts, and which of them are
 * present depends on the reply. The classes only store values; when they are filled reflectively
 * by field name, as Gson does, every field spelling must match its JSON key exactly.
 */
package com.zaldeza.doctor.module.message.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class MessageTypeResponse implements NonProguard {


    /**
     * All three counters are Strings, and Gson reads a JSON number into a String field as its
     * text. Any arithmetic needs an explicit parse, which fails on null or non-numeric text.
     */
    private String records;
    private String page;
    private String total;
    /**
     * Null when the reply lacks rows; an empty JSON array gives an empty list instead.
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
     * Static nested, so Gson can create each row without an outer instance. It has no explicit
     * constructor, so the implicit no-argument one is used and absent fields keep their defaults.
     */
    public static class RowsBean {

        /**
         * Stays 0 when the reply omits it; nothing in this class gives meaning to particular
         * values.
         */
        private int RedirectType;
        /**
         * Typed Object, like Resume below, so any JSON value is accepted and kept in generic form.
         */
        private Object RedirectModuleName;
        /**
         * Null when the reply has no redirect parameters, so callers must check it before reading
         * any id.
         */
        private RedirectParameterBean RedirectParameter;
        private Object Resume;
        private String NotificationId;
        private String CreateTimeStr;
        private String ContentBody;
        private String Title;
        /**
         * Read state of this single notification; false when missing from the reply.
         */
        private boolean IsRead;

        public int getRedirectType() {
            return RedirectType;
        }

        public void setRedirectType(int RedirectType) {
            this.RedirectType = RedirectType;
        }

        public Object getRedirectModuleName() {
            return RedirectModuleName;
        }

        public void setRedirectModuleName(Object RedirectModuleName) {
            this.RedirectModuleName = RedirectModuleName;
        }

        public RedirectParameterBean getRedirectParameter() {
            return RedirectParameter;
        }

        public void setRedirectParameter(RedirectParameterBean RedirectParameter) {
            this.RedirectParameter = RedirectParameter;
        }

        public Object getResume() {
            return Resume;
        }

        public void setResume(Object Resume) {
            this.Resume = Resume;
        }

        public String getNotificationId() {
            return NotificationId;
        }

        public void setNotificationId(String NotificationId) {
            this.NotificationId = NotificationId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContentBody() {
            return ContentBody;
        }

        public void setContentBody(String ContentBody) {
            this.ContentBody = ContentBody;
        }

        public String getCreateTimeStr() {
            return CreateTimeStr;
        }

        public void setCreateTimeStr(String CreateTimeStr) {
            this.CreateTimeStr = CreateTimeStr;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }

        /**
         * Collects every redirect-related key in one flat class. Fields are declared between
         * accessors, which does not change how they are read, and any key absent from the reply
         * leaves its field null.
         */
        public static class RedirectParameterBean {
            /**
             * Capitalized like DoctorCaseInvitationId, DoctorArticleId and DoctorInvitationId,
             * while the fields from patientShowInfo onward use lower camel case; each spelling is
             * its own JSON key, so the case must match.
             */
            private String Type;

            public void setType(String type) {
                Type = type;
            }

            public String getType() {
                return Type;
            }

            private String DoctorCaseInvitationId;

            public void setDoctorCaseInvitationId(String doctorCaseInvitationId) {
                DoctorCaseInvitationId = doctorCaseInvitationId;
            }

            public String getDoctorCaseInvitationId() {
                return DoctorCaseInvitationId;
            }

            private String DoctorArticleId;

            public void setDoctorArticleId(String doctorArticleId) {
                DoctorArticleId = doctorArticleId;
            }

            public String getDoctorArticleId() {
                return DoctorArticleId;
            }


            private String DoctorInvitationId;
            private String patientShowInfo;
            private String doctorShowInfo;

            private String id;
            /**
             * Kept as text rather than a number or date, so its format is whatever the reply
             * sends.
             */
            private String timestamp;

            private String patientName;
            private String doctorName;

            /**
             * consultOrderId会诊单Id
             */
            private String consultOrderId;
            /**
             * transferTreatmentOrderId 转诊单号
             */
            private String transferTreatmentOrderId;
            /**
             * transferTreatmentTargetRole会诊对象
             */
            private String transferTreatmentTargetRole;

            public String getConsultOrderId() {
                return consultOrderId;
            }

            public void setConsultOrderId(String consultOrderId) {
                this.consultOrderId = consultOrderId;
            }

            public String getTransferTreatmentTargetRole() {
                return transferTreatmentTargetRole;
            }

            public void setTransferTreatmentTargetRole(String transferTreatmentTargetRole) {
                this.transferTreatmentTargetRole = transferTreatmentTargetRole;
            }

            public String getTransferTreatmentOrderId() {
                return transferTreatmentOrderId;
            }

            public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
                this.transferTreatmentOrderId = transferTreatmentOrderId;
            }

            public String getDoctorInvitationId() {
                return DoctorInvitationId;
            }

            public void setDoctorInvitationId(String DoctorInvitationId) {
                this.DoctorInvitationId = DoctorInvitationId;
            }

            public String getPatientShowInfo() {
                return patientShowInfo;
            }

            public void setPatientShowInfo(String patientShowInfo) {
                this.patientShowInfo = patientShowInfo;
            }

            public String getDoctorShowInfo() {
                return doctorShowInfo;
            }

            public void setDoctorShowInfo(String doctorShowInfo) {
                this.doctorShowInfo = doctorShowInfo;
            }

            /**
             * getId and setId are separated by other accessors, but both use the lower-case id
             * field, which is distinct from the capitalized ids above.
             */
            public String getId() {
                return id;
            }


            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }


            public void setId(String id) {
                this.id = id;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
