/*
 * Plain holder for an AderseBirth history detail, shaped like BirthResponse except that each image
 * also carries an ImageId and no class here is Serializable. The accessors store and return values
 * unchanged. toString renders every field, including each image through its own toString.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetBirthDetailResponse implements NonProguard {
    private String DoctorPatientAderseBirthHistoryId;
    private String DoctorPatientRelationShipId;
    private String AderseBirthDescription;
    /**
     * The list is null until set; the getter hands out this same list, so changes a caller makes
     * to it are shared with this object.
     */
    private List<ImageListBean> ImageList;

    @Override
    public String toString() {
        // The three strings are single-quoted, with null shown as 'null', and the list prints
        // through List.toString. For example, ids 3 and 8, description x and one image give
        // GetBirthDetailResponse{DoctorPatientAderseBirthHistoryId='3',
        // DoctorPatientRelationShipId='8', AderseBirthDescription='x',
        // ImageList=[ImageListBean{...}]}.
        return "GetBirthDetailResponse{" +
                "DoctorPatientAderseBirthHistoryId='" + DoctorPatientAderseBirthHistoryId + '\'' +
                ", DoctorPatientRelationShipId='" + DoctorPatientRelationShipId + '\'' +
                ", AderseBirthDescription='" + AderseBirthDescription + '\'' +
                ", ImageList=" + ImageList +
                '}';
    }

    public String getDoctorPatientAderseBirthHistoryId() {
        return DoctorPatientAderseBirthHistoryId;
    }

    public void setDoctorPatientAderseBirthHistoryId(String DoctorPatientAderseBirthHistoryId) {
        this.DoctorPatientAderseBirthHistoryId = DoctorPatientAderseBirthHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return DoctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
    }

    public String getAderseBirthDescription() {
        return AderseBirthDescription;
    }

    public void setAderseBirthDescription(String AderseBirthDescription) {
        this.AderseBirthDescription = AderseBirthDescription;
    }

    public List<ImageListBean> getImageList() {
        return ImageList;
    }

    public void setImageList(List<ImageListBean> ImageList) {
        this.ImageList = ImageList;
    }

    /**
     * Differs from BirthResponse.ImageListBean by adding ImageId and by not implementing
     * Serializable, so the two cannot be used in place of each other.
     */
    public static class ImageListBean implements NonProguard {
        private String ImageId;
        private String ImageThumbnailUrl;
        private String ImageOriginalUrl;
        private String ImageFileName;

        @Override
        public String toString() {
            // All four fields are single-quoted, so an unset id prints ImageId='null'.
            return "ImageListBean{" +
                    "ImageId='" + ImageId + '\'' +
                    ", ImageThumbnailUrl='" + ImageThumbnailUrl + '\'' +
                    ", ImageOriginalUrl='" + ImageOriginalUrl + '\'' +
                    ", ImageFileName='" + ImageFileName + '\'' +
                    '}';
        }

        public String getImageId() {
            return ImageId;
        }

        public void setImageId(String ImageId) {
            this.ImageId = ImageId;
        }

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

        public String getImageFileName() {
            return ImageFileName;
        }

        public void setImageFileName(String ImageFileName) {
            this.ImageFileName = ImageFileName;
        }
    }
}
