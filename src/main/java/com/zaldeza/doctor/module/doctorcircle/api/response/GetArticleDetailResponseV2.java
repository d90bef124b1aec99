/*
 * Models an article detail as plain data in three parts: the article itself, its author, and two
 * like-permission flags. Counts in the article part are Strings, not numbers, so they need parsing
 * before any arithmetic. The author's HospitalName is a String. No member validates or transforms
 * anything: every object field is null until set, and both flags default to false.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetArticleDetailResponseV2 {

    /**
     * Null when no article data is present, and callers read every other article field through it.
     */
    private ArticleBean Article;
    private DoctorBean Doctor;
    private OpPermissionBean OpPermission;

    public ArticleBean getArticle() {
        return Article;
    }

    public void setArticle(ArticleBean Article) {
        this.Article = Article;
    }

    public DoctorBean getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorBean Doctor) {
        this.Doctor = Doctor;
    }

    public OpPermissionBean getOpPermission() {
        return OpPermission;
    }

    public void setOpPermission(OpPermissionBean OpPermission) {
        this.OpPermission = OpPermission;
    }

    /**
     * Article content and figures. ArticleBean and the other nested types implement NonProguard,
     * while the outer class does not.
     */
    public static class ArticleBean implements NonProguard{

        private String DoctorArticleId;
        private String Title;
        /**
         * The field name must match its data key exactly under a name-based mapper such as Gson's
         * default, so renaming it to any other spelling stops it being filled.
         */
        private String ConentBody;
        private String PublishTimeStr;
        private String CoverPicUrl;
        /**
         * Stored as given; nothing here checks that it is a well-formed address.
         */
        private String DoctorArticleShareUrl;
        /**
         * The three counts are text. Integer.parseInt on them throws NumberFormatException for
         * null, empty or non-numeric values, so guard before converting.
         */
        private String CommentCount;
        private String LikeCount;
        private String ReadCount;

        /**
         * Assigns without this. because the lower-case parameter does not shadow the capitalised
         * field, as do the next four setters.
         */
        public void setCoverPicUrl(String coverPicUrl) {
            CoverPicUrl = coverPicUrl;

        }

        public String getCoverPicUrl() {
            return CoverPicUrl;
        }

        public void setDoctorArticleShareUrl(String doctorArticleShareUrl) {
            DoctorArticleShareUrl = doctorArticleShareUrl;
        }

        public String getDoctorArticleShareUrl() {
            return DoctorArticleShareUrl;
        }

        public void setCommentCount(String commentCount) {
            CommentCount = commentCount;
        }

        public String getCommentCount() {
            return CommentCount;
        }

        public void setLikeCount(String likeCount) {
            LikeCount = likeCount;
        }

        public void setReadCount(String readCount) {
            ReadCount = readCount;
        }

        public String getLikeCount() {
            return LikeCount;
        }

        public String getReadCount() {

            return ReadCount;
        }

        public String getDoctorArticleId() {
            return DoctorArticleId;
        }

        public void setDoctorArticleId(String DoctorArticleId) {
            this.DoctorArticleId = DoctorArticleId;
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

        public String getPublishTimeStr() {
            return PublishTimeStr;
        }

        public void setPublishTimeStr(String PublishTimeStr) {
            this.PublishTimeStr = PublishTimeStr;
        }
    }

    /**
     * Author of the article; all six fields are Strings here, including HospitalName.
     */
    public static class DoctorBean implements NonProguard{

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

    /**
     * Two independent flags with no rule tying them, so both may be true or both false. Each stays
     * false when absent from the data.
     */
    public static class OpPermissionBean implements NonProguard{

        private boolean IsEnableLike;
        private boolean IsEnableCancelLike;

        public boolean isIsEnableLike() {
            return IsEnableLike;
        }

        public void setIsEnableLike(boolean IsEnableLike) {
            this.IsEnableLike = IsEnableLike;
        }

        public boolean isIsEnableCancelLike() {
            return IsEnableCancelLike;
        }

        public void setIsEnableCancelLike(boolean IsEnableCancelLike) {
            this.IsEnableCancelLike = IsEnableCancelLike;
        }
    }
}
