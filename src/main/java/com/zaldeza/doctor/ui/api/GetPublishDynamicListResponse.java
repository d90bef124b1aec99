/*
 * Describes a response listing a doctor's published items: a Doctor header block and a paged
 * DataList. Each row carries a title, resume, cover thumbnails, like and comment counts, publish
 * time, type, and the author's department and title. Like GetCommentDynamicListResponse it is
 * built only from getter and setter beans. Its nested types are separate classes, though, so the
 * two responses cannot be swapped even where fields match. Any field may be null, or 0 for the int
 * counters, when the response leaves it out.
 */
package com.zaldeza.doctor.ui.api;

import java.util.List;

public class GetPublishDynamicListResponse {

    /**
     * Header block typed as this class's own DoctorBean, not
     * GetCommentDynamicListResponse.DoctorBean.
     */
    private DoctorBean Doctor;
    /**
     * Paging wrapper reached through getDataList().getRows(); either step can return null.
     */
    private DataListBean DataList;

    public DoctorBean getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorBean Doctor) {
        this.Doctor = Doctor;
    }

    public DataListBean getDataList() {
        return DataList;
    }

    public void setDataList(DataListBean DataList) {
        this.DataList = DataList;
    }

    public static class DoctorBean {

        private String HeadImageUrl;
        private String TitleTypeCNName;
        private String HospitalName;
        private String DepartmentName;
        private String DoctorName;
        private String DoctorId;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public String getTitleTypeCNName() {
            return TitleTypeCNName;
        }

        public void setTitleTypeCNName(String TitleTypeCNName) {
            this.TitleTypeCNName = TitleTypeCNName;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }
    }

    /**
     * Unlike the DataListBean in GetCommentDynamicListResponse, this one does not implement
     * NonProguard.
     */
    public static class DataListBean {

        /**
         * records, total and page are strings; parse them before any arithmetic, and expect null
         * or non-numeric text.
         */
        private String records;
        private String total;
        private String page;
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
         * One published item. Its fields use the capitalised spelling of the response keys, except
         * url, which is lowercase.
         */
        public static class RowsBean {

            /**
             * DoctorCirclePublishBusinessId and DoctorId are both strings, so compare them with
             * equals, not as numbers.
             */
            private String DoctorCirclePublishBusinessId;
            private String DoctorId;
            private String Name;
            private String Title;
            private String Resume;
            /**
             * Typed Object, so the thumbnail value arrives as whatever the deserializer builds
             * (with Gson, a List for an array, or null). Callers must check its type and cast it.
             */
            private Object CoverPicThumbnailUrlList;
            /**
             * LikeCount and CommentCount are primitive ints, so an absent count becomes 0 rather
             * than null.
             */
            private int LikeCount;
            private int CommentCount;
            /**
             * The publish time is already formatted text; no date parsing happens here.
             */
            private String PublishTimeStr;
            private String TypeName;
            /**
             * Type holds the code and TypeName its label; the bean stores them independently.
             */
            private String Type;
            private String DepartmentName;
            private String TitleTypeCNName;
            /**
             * Matched by exact name to a lowercase url key; callers can also fill it through
             * setUrl.
             */
            private String url;

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            public void setTitleTypeCNName(String titleTypeCNName) {
                TitleTypeCNName = titleTypeCNName;
            }

            public String getTitleTypeCNName() {
                return TitleTypeCNName;
            }

            public void setDepartmentName(String departmentName) {
                DepartmentName = departmentName;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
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

            public Object getCoverPicThumbnailUrlList() {
                return CoverPicThumbnailUrlList;
            }

            public void setCoverPicThumbnailUrlList(Object CoverPicThumbnailUrlList) {
                this.CoverPicThumbnailUrlList = CoverPicThumbnailUrlList;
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

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
