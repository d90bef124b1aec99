/*
 * Models a detail reply made of a case invitation and its author, as plain getters and setters
 * with no logic. Unlike the V2 article model, it has no permission part, no nested class
 * implements NonProguard, and the read, comment and like counts are ints. The invitation carries a
 * list of image entries, each pairing a thumbnail address with an original address.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import java.util.List;

public class GetArticleDetailRsponse {

    /**
     * The case invitation content. It is null when absent, so check it before reading its counts
     * or images.
     */
    private CaseInvitationBean CaseInvitation;
    /**
     * Author of the invitation; null when absent.
     */
    private DoctorBean Doctor;

    public CaseInvitationBean getCaseInvitation() {
        return CaseInvitation;
    }

    public void setCaseInvitation(CaseInvitationBean CaseInvitation) {
        this.CaseInvitation = CaseInvitation;
    }

    public DoctorBean getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorBean Doctor) {
        this.Doctor = Doctor;
    }

    public static class CaseInvitationBean {

        /**
         * Names such as DoctorCaseInvatationId and ConentBody must match their data keys exactly
         * under a name-based mapper such as Gson's default, so they cannot be renamed on their
         * own.
         */
        private String DoctorCaseInvatationId;
        private String Title;
        private String ConentBody;
        /**
         * Primitive ints, so a missing count reads as 0 and cannot be told apart from a real zero.
         * Values above Integer.MAX_VALUE do not fit.
         */
        private int ReadCount;
        private int CommentCount;
        private int LikeCount;
        /**
         * Held as preformatted text; nothing here turns it into a date.
         */
        private String PublishTimeStr;
        /**
         * May be null rather than empty. The getter returns the stored list itself, so changes a
         * caller makes to it show in this object.
         */
        private List<ImageListBean> ImageList;

        public String getDoctorCaseInvatationId() {
            return DoctorCaseInvatationId;
        }

        public void setDoctorCaseInvatationId(String DoctorCaseInvatationId) {
            this.DoctorCaseInvatationId = DoctorCaseInvatationId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getConentBody() {
            return ConentBody;
        }

        public void setConentBody(String ConentBody) {
            this.ConentBody = ConentBody;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int ReadCount) {
            this.ReadCount = ReadCount;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public String getPublishTimeStr() {
            return PublishTimeStr;
        }

        public void setPublishTimeStr(String PublishTimeStr) {
            this.PublishTimeStr = PublishTimeStr;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * One image as two addresses, a thumbnail and the original, stored as given without
         * checks.
         */
        public static class ImageListBean {

            private String ImageThumbnailUrl;
            private String ImageOriginalUrl;

            public String getImageThumbnailUrl() {
                return ImageThumbnailUrl;
            }

            public void setImageThumbnailUrl(String ImageThumbnailUrl) {
                this.ImageThumbnailUrl = ImageThumbnailUrl;
            }

            public String getImageOriginalUrl() {
                return ImageOriginalUrl;
            }

            public void setImageOriginalUrl(String ImageOriginalUrl) {
                this.ImageOriginalUrl = ImageOriginalUrl;
            }
        }
    }

    /**
     * Author details; every field is a String, HospitalName included.
     */
    public static class DoctorBean {

        private String DoctorId;
        private String DoctorName;
        private String DepartmentName;
        private String HospitalName;
        private String TitleTypeCNName;
        private String HeadImageUrl;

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

        public String getTitleTypeCNName() {
            return TitleTypeCNName;
        }

        public void setTitleTypeCNName(String TitleTypeCNName) {
            this.TitleTypeCNName = TitleTypeCNName;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }
    }
}
