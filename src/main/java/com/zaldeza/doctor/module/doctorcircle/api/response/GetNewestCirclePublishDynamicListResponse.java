/*
 * Holds a list result in which each row pairs a publication summary with a doctor, alongside three
 * string counters. Setters fill each level and getters return the stored values and references
 * unchanged, with no copying or checks. The publication type adds a liked-state string and a
 * toString that lists fields. The doctor type also has a toString, so rows can be printed field by
 * field for inspection. Unset objects and lists are null and unset ints are 0.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetNewestCirclePublishDynamicListResponse {

    /**
     * Held as strings, as are page and total. Numeric use needs parsing, e.g.
     * Integer.parseInt("2") gives 2, and null or non-digit text throws NumberFormatException.
     */
    private String records;
    private String page;
    private String total;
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

    /**
     * Returns the stored list itself, so changes made through the result affect this object; it is
     * null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Publication and Doctor are set independently, so either may be null in a row.
     */
    public static class RowsBean implements NonProguard{

        private PublicationBean Publication;
        private DoctorBean Doctor;

        public PublicationBean getPublication() {
            return Publication;
        }

        public void setPublication(PublicationBean Publication) {
            this.Publication = Publication;
        }

        public DoctorBean getDoctor() {
            return Doctor;
        }

        public void setDoctor(DoctorBean Doctor) {
            this.Doctor = Doctor;
        }

        /**
         * Publication summary with the same fields as the one in GetNewMessageDoctorListResponse,
         * plus IsHasLikedOrNot and a toString.
         */
        public static class PublicationBean implements NonProguard {

            private String DoctorCirclePublishBusinessId;
            private String DoctorId;
            private String Title;
            private String Resume;
            private int LikeCount;
            private int CommentCount;
            private String PublishTimeStr;
            private String TypeName;
            private String Type;
            /**
             * Kept as a String, not a boolean, so callers test its text rather than a flag. It is
             * null until set.
             */
            private String IsHasLikedOrNot;

            /**
             * The lowercase i on the parameter keeps it distinct from the field, so the bare
             * assignment writes IsHasLikedOrNot.
             */
            public void setIsHasLikedOrNot(String isHasLikedOrNot) {
                IsHasLikedOrNot = isHasLikedOrNot;
            }

            public String getIsHasLikedOrNot() {
                return IsHasLikedOrNot;
            }

            /**
             * Declared below the IsHasLikedOrNot accessors. Where a field is declared in the class
             * body has no effect on access here, so it behaves like the fields above.
             */
            private List<String> CoverPicThumbnailUrlList;

            /**
             * Builds the text field by field. String fields are wrapped in single quotes, while
             * the ints and the list are appended bare, using the list's own toString. A null
             * prints as the word null, so Title null and LikeCount 3 give Title='null' and
             * LikeCount=3. IsHasLikedOrNot is not among the listed fields.
             */
            @Override
            public String toString() {
                return "PublicationBean{" +
                        "DoctorCirclePublishBusinessId='" + DoctorCirclePublishBusinessId + '\'' +
                        ", DoctorId='" + DoctorId + '\'' +
                        ", Title='" + Title + '\'' +
                        ", Resume='" + Resume + '\'' +
                        ", LikeCount=" + LikeCount +
                        ", CommentCount=" + CommentCount +
                        ", PublishTimeStr='" + PublishTimeStr + '\'' +
                        ", TypeName='" + TypeName + '\'' +
                        ", Type='" + Type + '\'' +
                        ", CoverPicThumbnailUrlList=" + CoverPicThumbnailUrlList +
                        '}';
            }

            public String getDoctorCirclePublishBusinessId() {
                return DoctorCirclePublishBusinessId;
            }

            public void setDoctorCirclePublishBusinessId(String DoctorCirclePublishBusinessId) {
                this.DoctorCirclePublishBusinessId = DoctorCirclePublishBusinessId;
            }

            public String getDoctorId() {
                return DoctorId;
            }

            public void setDoctorId(String DoctorId) {
                this.DoctorId = DoctorId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getResume() {
                return Resume;
            }

            public void setResume(String Resume) {
                this.Resume = Resume;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            /**
             * The parameter matches the field name, so this. is needed for the value to reach
             * LikeCount.
             */
            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public String getPublishTimeStr() {
                return PublishTimeStr;
            }

            public void setPublishTimeStr(String PublishTimeStr) {
                this.PublishTimeStr = PublishTimeStr;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public List<String> getCoverPicThumbnailUrlList() {
                return CoverPicThumbnailUrlList;
            }

            /**
             * Stores the caller's list reference, not a copy, so later edits to that list show up
             * here.
             */
            public void setCoverPicThumbnailUrlList(List<String> CoverPicThumbnailUrlList) {
                this.CoverPicThumbnailUrlList = CoverPicThumbnailUrlList;
            }
        }

        /**
         * Doctor data for a row. HospitalName is declared Object, so it must be type-checked
         * before being used as text.
         */
        public static class DoctorBean {

            private String DoctorId;
            private String DoctorName;
            private String DepartmentName;
            private Object HospitalName;
            private String TitleTypeCNName;
            private String HeadImageUrl;

            /**
             * String fields are quoted and null ones print as 'null'. HospitalName is appended
             * without quotes, so the result is its own toString() text, or null when unset; e.g.
             * DoctorName "A" gives DoctorName='A'.
             */
            @Override
            public String toString() {
                return "DoctorBean{" +
                        "DoctorId='" + DoctorId + '\'' +
                        ", DoctorName='" + DoctorName + '\'' +
                        ", DepartmentName='" + DepartmentName + '\'' +
                        ", HospitalName=" + HospitalName +
                        ", TitleTypeCNName='" + TitleTypeCNName + '\'' +
                        ", HeadImageUrl='" + HeadImageUrl + '\'' +
                        '}';
            }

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

            public Object getHospitalName() {
                return HospitalName;
            }

            /**
             * Accepts any Object, so whatever type is stored here is what getHospitalName() and
             * toString later see.
             */
            public void setHospitalName(Object HospitalName) {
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

}
