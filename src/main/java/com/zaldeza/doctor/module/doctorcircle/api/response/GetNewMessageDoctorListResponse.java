/*
 * Holds a list result in which each row pairs a publication summary with a doctor, alongside three
 * string counters. Rows, their two parts and every field are filled only through setters, and
 * getters return the stored values and references as they are. The shape matches
 * GetNewestCirclePublishDynamicListResponse, except that its PublicationBean has no
 * IsHasLikedOrNot field and neither nested type overrides toString.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetNewMessageDoctorListResponse {

    /**
     * records, page and total are strings. Numeric use needs Integer.parseInt or similar, e.g. "5"
     * gives 5, and null or non-digit text throws NumberFormatException.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up here
     * too.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Publication and Doctor are set separately, so either may be null in a given row.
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
         * Summary of one publication. Its DoctorId is a separate field from Doctor.getDoctorId()
         * in the same row, and nothing here checks that the two match.
         */
        public static class PublicationBean {

            private String DoctorCirclePublishBusinessId;
            private String DoctorId;
            private String Title;
            private String Resume;
            /**
             * LikeCount and CommentCount are primitive ints, so an unset count reads 0.
             */
            private int LikeCount;
            private int CommentCount;
            private String PublishTimeStr;
            /**
             * TypeName and Type are both plain strings, and no link between them is enforced here.
             */
            private String TypeName;
            private String Type;
            /**
             * Thumbnail URLs held as plain strings. The field is null when unset, which a caller
             * looping over it must handle separately from an empty list.
             */
            private List<String> CoverPicThumbnailUrlList;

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

            /**
             * The parameter shares the field's exact name, so this. is what stores the value;
             * without it Type would stay null.
             */
            public void setType(String Type) {
                this.Type = Type;
            }

            public List<String> getCoverPicThumbnailUrlList() {
                return CoverPicThumbnailUrlList;
            }

            public void setCoverPicThumbnailUrlList(List<String> CoverPicThumbnailUrlList) {
                this.CoverPicThumbnailUrlList = CoverPicThumbnailUrlList;
            }
        }

        /**
         * Doctor data for a row, with HospitalName declared Object, so it must be type-checked
         * before being used as text.
         */
        public static class DoctorBean {

            private String DoctorId;
            private String DoctorName;
            private String DepartmentName;
            private Object HospitalName;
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

            public Object getHospitalName() {
                return HospitalName;
            }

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
