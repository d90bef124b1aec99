/*
 * Models the reply for one literature item: a summary bean with id, title and publish-time text, a
 * reading link, and a list of attachment beans, each pointing at a stored file. The outer class
 * and both nested beans implement Serializable. This matters because Java serialization of the
 * outer object walks into every non-transient field and throws NotSerializableException at the
 * first field value whose class is not serializable. Gson fills the fields directly and leaves
 * null for any key the reply omits.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class GetPeriodicalLiteratureDetailResponse implements NonProguard, Serializable {

    private PeriodicalLiteratureBean PeriodicalLiterature;
    private String PeriodicalLiteratureUrl;
    /**
     * Gson builds this List as an ArrayList, which is serializable; a list set through the setter
     * must be serializable too, or Java serialization of the response fails.
     */
    private List<PeriodicalLiteratureAttachmentListBean> PeriodicalLiteratureAttachmentList;

    public PeriodicalLiteratureBean getPeriodicalLiterature() {
        return PeriodicalLiterature;
    }

    public void setPeriodicalLiterature(PeriodicalLiteratureBean PeriodicalLiterature) {
        this.PeriodicalLiterature = PeriodicalLiterature;
    }

    public String getPeriodicalLiteratureUrl() {
        return PeriodicalLiteratureUrl;
    }

    public void setPeriodicalLiteratureUrl(String PeriodicalLiteratureUrl) {
        this.PeriodicalLiteratureUrl = PeriodicalLiteratureUrl;
    }

    public List<PeriodicalLiteratureAttachmentListBean> getPeriodicalLiteratureAttachmentList() {
        return PeriodicalLiteratureAttachmentList;
    }

    public void setPeriodicalLiteratureAttachmentList(List<PeriodicalLiteratureAttachmentListBean> PeriodicalLiteratureAttachmentList) {
        this.PeriodicalLiteratureAttachmentList = PeriodicalLiteratureAttachmentList;
    }

    /**
     * None of these three classes declares a serialVersionUID, so the JVM derives one from the
     * class shape, and adding or removing a field makes earlier serialized copies unreadable.
     */
    public static class PeriodicalLiteratureBean implements NonProguard, Serializable{

        private String PeriodicalLiteratureId;
        private String PeriodicalLiteratureTitle;
        /**
         * Publish time is kept as the server's text and never parsed here, so any formatting or
         * comparison is left to the caller.
         */
        private String PublishedDataTimeStr;

        public String getPeriodicalLiteratureId() {
            return PeriodicalLiteratureId;
        }

        public void setPeriodicalLiteratureId(String PeriodicalLiteratureId) {
            this.PeriodicalLiteratureId = PeriodicalLiteratureId;
        }

        public String getPeriodicalLiteratureTitle() {
            return PeriodicalLiteratureTitle;
        }

        public void setPeriodicalLiteratureTitle(String PeriodicalLiteratureTitle) {
            this.PeriodicalLiteratureTitle = PeriodicalLiteratureTitle;
        }

        public String getPublishedDataTimeStr() {
            return PublishedDataTimeStr;
        }

        public void setPublishedDataTimeStr(String PublishedDataTimeStr) {
            this.PublishedDataTimeStr = PublishedDataTimeStr;
        }
    }

    public static class PeriodicalLiteratureAttachmentListBean implements NonProguard, Serializable {

        private String FileName;
        private String AliyunOSSFileName;
        private String AliyunOSSFileUrl;
        /**
         * AttachmentType and AttachmentTypeImage are plain strings passed through unchanged; this
         * class does no mapping between them.
         */
        private String AttachmentType;
        private String AttachmentTypeImage;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getAliyunOSSFileName() {
            return AliyunOSSFileName;
        }

        public void setAliyunOSSFileName(String AliyunOSSFileName) {
            this.AliyunOSSFileName = AliyunOSSFileName;
        }

        public String getAliyunOSSFileUrl() {
            return AliyunOSSFileUrl;
        }

        public void setAliyunOSSFileUrl(String AliyunOSSFileUrl) {
            this.AliyunOSSFileUrl = AliyunOSSFileUrl;
        }

        public String getAttachmentType() {
            return AttachmentType;
        }

        public void setAttachmentType(String AttachmentType) {
            this.AttachmentType = AttachmentType;
        }

        public String getAttachmentTypeImage() {
            return AttachmentTypeImage;
        }

        public void setAttachmentTypeImage(String AttachmentTypeImage) {
            this.AttachmentTypeImage = AttachmentTypeImage;
        }
    }
}
