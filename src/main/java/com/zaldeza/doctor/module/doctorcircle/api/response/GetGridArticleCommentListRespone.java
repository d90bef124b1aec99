/*
 * Holds one list result of comments: three string counters and a list of rows. Each row groups a
 * CommentBean, a DoctorBean, an OpPermissionBean and a list of ChildrenCommentListBean entries.
 * Each child entry groups the X-suffixed doctor, comment and permission types, but has no further
 * child list. Nothing here fetches, checks or computes anything: values go in through the setters
 * and come back out of the getters as the same references. Fields that are never set keep Java
 * defaults: null for objects and lists, false for the boolean flags.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridArticleCommentListRespone {

    /**
     * Held as text rather than a number, as are page and total. Numeric use needs parsing, e.g.
     * Integer.parseInt("12") gives 12, while null or non-digit text makes it throw
     * NumberFormatException.
     */
    private String records;
    private String page;
    private String total;
    /**
     * Null until setRows is called, so a caller looping over getRows() has to check for null
     * before iterating.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row; each of its four parts is set on its own, so any part can be null while the others
     * are filled.
     */
    public static class RowsBean implements NonProguard{

        private CommentBean Comment;
        private DoctorBean Doctor;
        private OpPermissionBean OpPermission;
        /**
         * Child entries under this row. These hold CommentBeanX, which has no IsHasMoreComment
         * flag, so only the row's own comment carries that flag.
         */
        private List<ChildrenCommentListBean> ChildrenCommentList;

        public CommentBean getComment() {
            return Comment;
        }

        /**
         * The parameter has exactly the field's name, so the this. prefix is what reaches the
         * field. Without it the parameter would be assigned to itself and Comment would stay null;
         * the same holds for every setter here whose parameter matches its field.
         */
        public void setComment(CommentBean Comment) {
            this.Comment = Comment;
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

        public List<ChildrenCommentListBean> getChildrenCommentList() {
            return ChildrenCommentList;
        }

        public void setChildrenCommentList(List<ChildrenCommentListBean> ChildrenCommentList) {
            this.ChildrenCommentList = ChildrenCommentList;
        }

        /**
         * Content, time text and identifiers of one comment, plus a more-comments flag.
         * CommentTimeStr is a String, not a date type, so any ordering or date arithmetic on it
         * needs parsing first.
         */
        public static class CommentBean implements NonProguard{

            private String CommentContentBody;
            private String CommentTimeStr;
            private String Id;
            /**
             * BeRepliedToDoctorId and BeRepliedToDoctorName are separate strings that nothing here
             * keeps in step; setting one leaves the other as it was.
             */
            private String BeRepliedToDoctorId;
            private String BeRepliedToDoctorName;
            /**
             * Primitive boolean, so it reads false when never set, which cannot be told apart from
             * an explicit false.
             */
            private boolean IsHasMoreComment;

            public String getCommentContentBody() {
                return CommentContentBody;
            }

            public void setCommentContentBody(String CommentContentBody) {
                this.CommentContentBody = CommentContentBody;
            }

            public String getCommentTimeStr() {
                return CommentTimeStr;
            }

            public void setCommentTimeStr(String CommentTimeStr) {
                this.CommentTimeStr = CommentTimeStr;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getBeRepliedToDoctorId() {
                return BeRepliedToDoctorId;
            }

            public void setBeRepliedToDoctorId(String BeRepliedToDoctorId) {
                this.BeRepliedToDoctorId = BeRepliedToDoctorId;
            }

            public String getBeRepliedToDoctorName() {
                return BeRepliedToDoctorName;
            }

            public void setBeRepliedToDoctorName(String BeRepliedToDoctorName) {
                this.BeRepliedToDoctorName = BeRepliedToDoctorName;
            }

            /**
             * The getter name keeps the field's Is prefix after the is of a boolean getter, giving
             * isIsHasMoreComment.
             */
            public boolean isIsHasMoreComment() {
                return IsHasMoreComment;
            }

            /**
             * The parameter starts with a lowercase i and the field with an uppercase I. Java
             * names are case-sensitive, so the bare assignment writes the field without needing
             * this.
             */
            public void setIsHasMoreComment(boolean isHasMoreComment) {
                IsHasMoreComment = isHasMoreComment;
            }
        }

        /**
         * Doctor data attached to a row. The same six fields appear again in DoctorBeanX for child
         * entries.
         */
        public static class DoctorBean implements NonProguard{

            private String DoctorId;
            private String DoctorName;
            private String DepartmentName;
            /**
             * Declared as Object, not String, so it can hold any value type. Code that shows it as
             * text must check its type or call toString, and must handle null first.
             */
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

        /**
         * A single reply flag for the row. If OpPermission was never set, getOpPermission()
         * returns null, so check it before calling isIsEnableReply().
         */
        public static class OpPermissionBean {

            /**
             * False by default, so an unset flag reads the same as a denied one.
             */
            private boolean IsEnableReply;

            public boolean isIsEnableReply() {
                return IsEnableReply;
            }

            public void setIsEnableReply(boolean IsEnableReply) {
                this.IsEnableReply = IsEnableReply;
            }
        }

        /**
         * Same three-part shape as a row but without a nested child list, so nesting in this type
         * stops one level below the row.
         */
        public static class ChildrenCommentListBean implements NonProguard{

            private DoctorBeanX Doctor;
            private CommentBeanX Comment;
            private OpPermissionBeanX OpPermission;

            public DoctorBeanX getDoctor() {
                return Doctor;
            }

            public void setDoctor(DoctorBeanX Doctor) {
                this.Doctor = Doctor;
            }

            public CommentBeanX getComment() {
                return Comment;
            }

            public void setComment(CommentBeanX Comment) {
                this.Comment = Comment;
            }

            public OpPermissionBeanX getOpPermission() {
                return OpPermission;
            }

            public void setOpPermission(OpPermissionBeanX OpPermission) {
                this.OpPermission = OpPermission;
            }

            /**
             * Same fields and accessors as DoctorBean, including the Object-typed HospitalName. It
             * is a distinct type, so a DoctorBean can't be used where a DoctorBeanX is expected
             * without copying each field.
             */
            public static class DoctorBeanX implements NonProguard{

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

            /**
             * Same fields as CommentBean except IsHasMoreComment, so a child comment carries no
             * more-comments flag.
             */
            public static class CommentBeanX {

                private String CommentContentBody;
                private String CommentTimeStr;
                private String Id;
                private String BeRepliedToDoctorId;
                private String BeRepliedToDoctorName;

                public String getCommentContentBody() {
                    return CommentContentBody;
                }

                public void setCommentContentBody(String CommentContentBody) {
                    this.CommentContentBody = CommentContentBody;
                }

                public String getCommentTimeStr() {
                    return CommentTimeStr;
                }

                public void setCommentTimeStr(String CommentTimeStr) {
                    this.CommentTimeStr = CommentTimeStr;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getBeRepliedToDoctorId() {
                    return BeRepliedToDoctorId;
                }

                public void setBeRepliedToDoctorId(String BeRepliedToDoctorId) {
                    this.BeRepliedToDoctorId = BeRepliedToDoctorId;
                }

                public String getBeRepliedToDoctorName() {
                    return BeRepliedToDoctorName;
                }

                public void setBeRepliedToDoctorName(String BeRepliedToDoctorName) {
                    this.BeRepliedToDoctorName = BeRepliedToDoctorName;
                }
            }

            /**
             * Reply flag for one child entry. It is kept as a separate type from OpPermissionBean
             * even though both hold only IsEnableReply.
             */
            public static class OpPermissionBeanX implements NonProguard{

                private boolean IsEnableReply;

                public boolean isIsEnableReply() {
                    return IsEnableReply;
                }

                public void setIsEnableReply(boolean IsEnableReply) {
                    this.IsEnableReply = IsEnableReply;
                }
            }
        }
    }
}
