/*
 * Plain holder for an AderseBirth history entry: two ids, a description and a list of images, each
 * image carrying a thumbnail URL, an original URL and a file name. Values pass in and out through
 * the getters and setters untouched. toString renders every field, including the nested images.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class BirthResponse implements NonProguard {
    private String DoctorPatientAderseBirthHistoryId;
    private String DoctorPatientRelationShipId;
    private String AderseBirthDescription;
    /**
     * The list is null until it is set. getImageList returns the stored list itself, not a copy,
     * so a caller's changes to it show up in this object.
     */
    private List<ImageListBean> ImageList;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null string prints as 'null'. The list is
        // left unquoted and rendered by List.toString, which calls each ImageListBean.toString.
        // For example, ids 5 and 9, no description and an empty list give
        // BirthResponse{DoctorPatientAderseBirthHistoryId='5', DoctorPatientRelationShipId='9',
        // AderseBirthDescription='null', ImageList=[]}.
        return "BirthResponse{" +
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
     * This image entry is Serializable on its own, while BirthResponse is not, so a single image
     * can go through Java serialization apart from its parent.
     */
    public static class ImageListBean implements NonProguard,Serializable {
        private String ImageThumbnailUrl;
        private String ImageOriginalUrl;
        private String ImageFileName;

        @Override
        public String toString() {
            // Prints all three fields in single quotes; a null field shows as 'null'.
            return "ImageListBean{" +
                    "ImageThumbnailUrl='" + ImageThumbnailUrl + '\'' +
                    ", ImageOriginalUrl='" + ImageOriginalUrl + '\'' +
                    ", ImageFileName='" + ImageFileName + '\'' +
                    '}';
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
