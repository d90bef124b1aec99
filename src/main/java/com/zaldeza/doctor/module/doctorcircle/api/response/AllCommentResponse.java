/*
 * Models one comment thread as plain data: a root comment and a page of replies, where each reply
 * row repeats the root's three parts of author, comment and reply permission. Every class only
 * stores and returns values, with no validation, defaults or copying. Any object or list may
 * therefore be null when its data is absent, and the booleans stay false unless set. The root and
 * row families are separate types with the same field names. Their one difference in field types
 * is that the root comment types BeRepliedToDoctorId and BeRepliedToDoctorName as Object, while
 * the row comment types them as String.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class AllCommentResponse {

    /**
     * The top-level comment of the thread. It is null when the data carries none, so callers
     * should check it before reading its parts.
     */
    private RootCommentBean RootComment;
    /**
     * The paged list of replies under the root, kept apart from RootComment rather than nested
     * inside it.
     */
    private SubCommentListBean SubCommentList;

    public RootCommentBean getRootComment() {
        return RootComment;
    }

    public void setRootComment(RootCommentBean RootComment) {
        this.RootComment = RootComment;
    }

    public SubCommentListBean getSubCommentList() {
        return SubCommentList;
    }

    public void setSubCommentList(SubCommentListBean SubCommentList) {
        this.SubCommentList = SubCommentList;
    }

    /**
     * Bundles the root comment's author, content and permission. The field names keep the exact
     * capitalisation of the keys they hold, so under a name-based mapper such as Gson's default,
     * renaming one stops it being filled.
     */
    public static class RootCommentBean implements NonProguard {

        private DoctorBean Doctor;
        private CommentBean Comment;
        private OpPermissionBean OpPermission;
        /**
         * Typed as Object, so no structure is mapped for it. A caller must test its runtime type
         * before casting, and it may be null.
         */
        private Object ChildrenCommentList;

        public DoctorBean getDoctor() {
            return Doctor;
        }

        public void setDoctor(DoctorBean Doctor) {
            this.Doctor = Doctor;
        }

        public CommentBean getComment() {
            return Comment;
        }

        public void setComment(CommentBean Comment) {
            this.Comment = Comment;
        }

        public OpPermissionBean getOpPermission() {
            return OpPermission;
        }

        public void setOpPermission(OpPermissionBean OpPermission) {
            this.OpPermission = OpPermission;
        }

        public Object getChildrenCommentList() {
            return ChildrenCommentList;
        }

        public void setChildrenCommentList(Object ChildrenCommentList) {
            this.ChildrenCommentList = ChildrenCommentList;
        }

        /**
         * Author details of the root comment, mirrored field for field by DoctorBeanX in the reply
         * rows.
         */
        public static class DoctorBean  {

            private String DoctorId;
            private String DoctorName;
            private String DepartmentName;
            /**
             * Unlike the other author fields this is Object. Showing it as text needs a type check
             * or String.valueOf, which turns null into the text null.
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
         * Content of the root comment. Id is the comment's own identifier, separate from the
         * DoctorId of its author.
         */
        public static class CommentBean  {

            private String CommentContentBody;
            /**
             * Kept as ready-made text; nothing in this class parses it into a date or compares
             * times.
             */
            private String CommentTimeStr;
            /**
             * Primitive, so it reads false both when the data says false and when the key is
             * absent.
             */
            private boolean IsHasMoreComment;
            private String Id;
            /**
             * Typed Object here but String in CommentBeanX, so code shared between root and reply
             * comments cannot read both through one getter type.
             */
            private Object BeRepliedToDoctorId;
            private Object BeRepliedToDoctorName;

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

            public boolean isIsHasMoreComment() {
                return IsHasMoreComment;
            }

            public void setIsHasMoreComment(boolean IsHasMoreComment) {
                this.IsHasMoreComment = IsHasMoreComment;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public Object getBeRepliedToDoctorId() {
                return BeRepliedToDoctorId;
            }

            public void setBeRepliedToDoctorId(Object BeRepliedToDoctorId) {
                this.BeRepliedToDoctorId = BeRepliedToDoctorId;
            }

            public Object getBeRepliedToDoctorName() {
                return BeRepliedToDoctorName;
            }

            public void setBeRepliedToDoctorName(Object BeRepliedToDoctorName) {
                this.BeRepliedToDoctorName = BeRepliedToDoctorName;
            }
        }

        /**
         * Holds one flag for the root comment. Because the flag is primitive, absent data leaves
         * it false.
         */
        public static class OpPermissionBean  {

            private boolean IsEnableReply;

            public boolean isIsEnableReply() {
                return IsEnableReply;
            }

            public void setIsEnableReply(boolean IsEnableReply) {
                this.IsEnableReply = IsEnableReply;
            }
        }
    }

    /**
     * One page of replies with its paging figures. records, page and total are Strings, so
     * arithmetic on them needs parsing. Integer.parseInt throws NumberFormatException on null or
     * non-numeric text such as an empty string.
     */
    public static class SubCommentListBean  implements NonProguard {

        private String records;
        private String page;
        private String total;
        /**
         * May be null rather than empty when no rows arrive, so loops over it need a null check.
         * The setter stores the given list reference and the getter returns that same reference.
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
         * One reply in the page, shaped like RootCommentBean but declared as its own type, so a
         * root object cannot be passed where a row is expected.
         */
        public static class RowsBean  implements NonProguard {

            private DoctorBeanX Doctor;
            private CommentBeanX Comment;
            private OpPermissionBeanX OpPermission;
            /**
             * Untyped like the root's field of the same name; inspect the runtime type before use.
             */
            private Object ChildrenCommentList;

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

            public Object getChildrenCommentList() {
                return ChildrenCommentList;
            }

            public void setChildrenCommentList(Object ChildrenCommentList) {
                this.ChildrenCommentList = ChildrenCommentList;
            }

            /**
             * Same six fields and types as the root's DoctorBean, including HospitalName as
             * Object. A change to one class does not reach the other.
             */
            public static class DoctorBeanX   {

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
             * Reply comment content. It matches CommentBean except that the replied-to doctor
             * fields are Strings.
             */
            public static class CommentBeanX  {

                private String CommentContentBody;
                private String CommentTimeStr;
                private boolean IsHasMoreComment;
                private String Id;
                /**
                 * Stored without checks and null until set, so callers reading the replied-to
                 * doctor need a null test.
                 */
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

                public boolean isIsHasMoreComment() {
                    return IsHasMoreComment;
                }

                public void setIsHasMoreComment(boolean IsHasMoreComment) {
                    this.IsHasMoreComment = IsHasMoreComment;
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
             * Reply permission for a single row. It is a separate type from the root's
             * OpPermissionBean, though its content is the same.
             */
            public static class OpPermissionBeanX  {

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
