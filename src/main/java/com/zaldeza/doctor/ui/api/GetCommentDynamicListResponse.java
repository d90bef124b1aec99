/*
 * Describes a response made of a Doctor header block and a paged DataList. Each row in that list
 * holds a doctor name, title and department beside a nested Comment and a nested Publication.
 * Every type is a plain bean of private fields with getters and setters and no logic, so any value
 * may be null when the response leaves it out. Field names keep the capitalisation of the response
 * keys, which a default Gson mapping matches by exact name, so renaming a field changes what it
 * reads.
 */
package com.zaldeza.doctor.ui.api;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetCommentDynamicListResponse {

    /**
     * Header block with the same six string fields as GetPublishDynamicListResponse's DoctorBean,
     * but declared as its own nested type.
     */
    private DoctorBean Doctor;
    /**
     * Paging wrapper; callers reach the rows through getDataList().getRows(), and either step can
     * return null.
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

    /**
     * All six values are strings, DoctorId included, so ids compare as text with equals rather
     * than as numbers.
     */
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
     * Implements NonProguard, as PublicationBean does; the top-level class, DoctorBean, RowsBean
     * and CommentBean do not.
     */
    public static class DataListBean implements NonProguard {

        /**
         * records, total and page are all strings; any numeric use needs parsing, and parsing must
         * handle null or non-numeric text.
         */
        private String records;
        private String total;
        private String page;
        /**
         * May be null rather than empty when the response has no rows entry.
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
         * One list entry: three flat string fields and a url sit beside two nested objects,
         * Comment and Publication, which are read separately and may each be null.
         */
        public static class RowsBean {

            private String DoctorName;
            private String TitleTypeCNName;
            private String DepartmentName;
            /**
             * The only lowercase field in the row, so exact-name matching pairs it with a
             * lowercase url key; callers can also fill it through setUrl.
             */
            private String url;
            private CommentBean Comment;
            private PublicationBean Publication;

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            public void setTitleTypeCNName(String TitleTypeCNName) {
                this.TitleTypeCNName = TitleTypeCNName;
            }

            public String getTitleTypeCNName() {
                return TitleTypeCNName;
            }

            public void setDoctorName(String DoctorName) {
                this.DoctorName = DoctorName;
            }

            public String getDoctorName() {
                return DoctorName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public CommentBean getComment() {
                return Comment;
            }

            public void setComment(CommentBean Comment) {
                this.Comment = Comment;
            }

            public PublicationBean getPublication() {
                return Publication;
            }

            public void setPublication(PublicationBean Publication) {
                this.Publication = Publication;
            }

            /**
             * Summary of the item the comment belongs to: business and doctor ids, author name,
             * title, resume text, cover picture URL, and a type code with its display name.
             */
            public static class PublicationBean implements NonProguard {
                private String DoctorCircleBusinessId;
                private String DoctorId;
                private String DoctorName;
                private String Title;
                private String Resume;
                private String CoverPicUrl;
                private String Type;
                /**
                 * Type and TypeName are stored independently, and nothing here keeps them
                 * consistent.
                 */
                private String TypeName;

                public String getDoctorCircleBusinessId() {
                    return DoctorCircleBusinessId;
                }

                public void setDoctorCircleBusinessId(String DoctorCircleBusinessId) {
                    this.DoctorCircleBusinessId = DoctorCircleBusinessId;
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

                public String getCoverPicUrl() {
                    return CoverPicUrl;
                }

                public void setCoverPicUrl(String CoverPicUrl) {
                    this.CoverPicUrl = CoverPicUrl;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getTypeName() {
                    return TypeName;
                }

                public void setTypeName(String TypeName) {
                    this.TypeName = TypeName;
                }
            }

            /**
             * The comment itself. Its setters assign without this. because their lowercase
             * parameters do not shadow the capitalised fields.
             */
            public static class CommentBean{
                private String DoctorCircleCommentDynamicId;
                /**
                 * The three BeRepliedTo fields are typed Object, so they hold whatever the
                 * deserializer builds for that value (with Gson: a String, a Double, a map, a list
                 * or null). Callers must check the runtime type before casting.
                 */
                private Object BeRepliedToDoctorId;
                private Object BeRepliedToDoctorName;
                private Object BeRepliedToCommentContentBody;
                /**
                 * Body text and a preformatted time string; this bean does no parsing or date
                 * handling.
                 */
                private String CommentContentBody;
                private String CommentTimeStr;
                /**
                 * This TypeName belongs to the comment and is separate from PublicationBean's
                 * TypeName.
                 */
                private String TypeName;


                public String getDoctorCircleCommentDynamicId() {
                    return DoctorCircleCommentDynamicId;
                }

                public void setDoctorCircleCommentDynamicId(String doctorCircleCommentDynamicId) {
                    DoctorCircleCommentDynamicId = doctorCircleCommentDynamicId;
                }

                public Object getBeRepliedToDoctorId() {
                    return BeRepliedToDoctorId;
                }

                public void setBeRepliedToDoctorId(Object beRepliedToDoctorId) {
                    BeRepliedToDoctorId = beRepliedToDoctorId;
                }

                public Object getBeRepliedToDoctorName() {
                    return BeRepliedToDoctorName;
                }

                public void setBeRepliedToDoctorName(Object beRepliedToDoctorName) {
                    BeRepliedToDoctorName = beRepliedToDoctorName;
                }

                public Object getBeRepliedToCommentContentBody() {
                    return BeRepliedToCommentContentBody;
                }

                public void setBeRepliedToCommentContentBody(Object beRepliedToCommentContentBody) {
                    BeRepliedToCommentContentBody = beRepliedToCommentContentBody;
                }

                public String getCommentContentBody() {
                    return CommentContentBody;
                }

                public void setCommentContentBody(String commentContentBody) {
                    CommentContentBody = commentContentBody;
                }

                public String getCommentTimeStr() {
                    return CommentTimeStr;
                }

                public void setCommentTimeStr(String commentTimeStr) {
                    CommentTimeStr = commentTimeStr;
                }

                public String getTypeName() {
                    return TypeName;
                }

                public void setTypeName(String typeName) {
                    TypeName = typeName;
                }
            }
        }
    }
}
