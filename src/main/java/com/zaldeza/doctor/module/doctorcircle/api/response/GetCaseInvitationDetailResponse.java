/*
 * Models a case-invitation detail as three plain parts: the invitation with its counts, images and
 * cover picture, its author, and two like-permission flags. Compared with GetArticleDetailRsponse,
 * it adds CoverPicUrl and the permission part, and its nested classes implement NonProguard.
 * Nothing here validates data: objects and lists are null until set, counts default to 0 and flags
 * to false.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetCaseInvitationDetailResponse {
    /**
     * The top-level parts are independent; any of the three may be null while the others are
     * filled.
     */
    private CaseInvitationBean CaseInvitation;
    private DoctorBean Doctor;
    private OpPermissionBean OpPermission;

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

    public OpPermissionBean getOpPermission() {
        return OpPermission;
    }

    /**
     * Takes a lower-case parameter and assigns without this., which works because Java names are
     * case-sensitive and the field is not shadowed.
     */
    public void setOpPermission(OpPermissionBean opPermission) {
        OpPermission = opPermission;
    }


    /**
     * Invitation content. When filled by a name-based mapper such as Gson's default, the field
     * names must match data keys exactly, including DoctorCaseInvatationId and ConentBody.
     */
    public static class CaseInvitationBean implements NonProguard{

        private String DoctorCaseInvatationId;
        private String Title;
        private String ConentBody;
        /**
         * Counts are primitive ints, so absent values read as 0, indistinguishable from a real
         * zero. No arithmetic on them can detect missing data.
         */
        private int ReadCount;
        private int CommentCount;
        private int LikeCount;
        /**
         * Preformatted text; no date parsing happens here.
         */
        private String PublishTimeStr;
        /**
         * Null rather than empty when absent. The getter and setter hand over the same list
         * reference, so edits by a caller show here.
         */
        private List<ImageListBean> ImageList;

        /**
         * Cover picture address, stored as given with no format check and null until set.
         */
        private String CoverPicUrl;

        public void setCoverPicUrl(String coverPicUrl) {
            CoverPicUrl = coverPicUrl;
        }

        public String getCoverPicUrl() {

            return CoverPicUrl;
        }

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

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        public List<ImageListBean> getImageList() {

            return ImageList;
        }

        /**
         * One image as a thumbnail address and an original address; either may be null
         * independently.
         */
        public static class ImageListBean implements NonProguard{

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
     * Author of the invitation, with all six fields as Strings.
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
     * The two flags are independent, so both may be true or both false. Each is false unless set,
     * so absent data leaves both false.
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
