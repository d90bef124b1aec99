/*
 * Holds the detail of one invitation as three separately set parts: the invitation content with
 * its counters and image list, the doctor attached to it, and a pair of like-related flags. Data
 * only passes through setters and getters; nothing is computed, validated or copied. Parts never
 * set stay null, the int counters stay 0 and the flags stay false.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetInvitationDetailResponse {
    private InvitationBean Invitation;
    private DoctorBean Doctor;
    private OpPermissionBean OpPermission;

    public InvitationBean getInvitation() {
        return Invitation;
    }

    public void setInvitation(InvitationBean Invitation) {
        this.Invitation = Invitation;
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
     * Content of one invitation. The CoverPicUrl and DoctorInvitationShareUrl setters take
     * parameters with a lowercase first letter, so they assign to the field without this.
     */
    public static class InvitationBean implements NonProguard{

        private String DoctorInvatationId;
        private String Title;
        private String ConentBody;
        /**
         * LikeCount, ReadCount and CommentCount are primitive ints. A value that is never set
         * reads 0, the same as a real zero, and the largest value an int can hold is 2147483647.
         */
        private int LikeCount;
        private int ReadCount;
        private int CommentCount;
        private String PublishTimeStr;
        private String CoverPicUrl;
        /**
         * Stored and returned by reference, so editing the list obtained from getImageList()
         * changes this object. It stays null until set.
         */
        private List<ImageListBean> ImageList;
        private String DoctorInvitationShareUrl;

        /**
         * The lowercase c on the parameter keeps it distinct from the field CoverPicUrl, so the
         * plain assignment writes the field.
         */
        public void setCoverPicUrl(String coverPicUrl) {
            CoverPicUrl = coverPicUrl;
        }

        public String getCoverPicUrl() {
            return CoverPicUrl;
        }

        public void setDoctorInvitationShareUrl(String doctorInvitationShareUrl) {
            DoctorInvitationShareUrl = doctorInvitationShareUrl;
        }

        public String getDoctorInvitationShareUrl() {
            return DoctorInvitationShareUrl;
        }

        public String getDoctorInvatationId() {
            return DoctorInvatationId;
        }

        /**
         * The parameter shares the field's exact name, so dropping this. would leave
         * DoctorInvatationId null.
         */
        public void setDoctorInvatationId(String DoctorInvatationId) {
            this.DoctorInvatationId = DoctorInvatationId;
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

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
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
         * Two URL strings per image, each set independently, so either can be null while the other
         * is filled.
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
     * Unlike the DoctorBean types in the list responses, HospitalName here is declared String, so
     * getHospitalName() returns text directly.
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
     * Two independent flags. Nothing here stops both from being true or both false, so callers
     * decide what each combination means.
     */
    public static class OpPermissionBean implements NonProguard{

        /**
         * Both flags default to false when never set.
         */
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
