/*
 * Plain holder for a family genetic disease history detail: its id, the relationship id, a
 * description and a list of images, each image with an id, a thumbnail URL, an original URL and a
 * file name. All accessors pass values through unchanged. There is no toString override, so
 * printing an instance gives the default Object form.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetFamilyDetailResponse implements NonProguard {
    private String DoctorPatientFamilyGeneticDiseaseHistoryId;
    private String DoctorPatientRelationShipId;
    private String GeneticDiseaseDescription;

    /**
     * The list is null until set, and getImageList returns the stored list itself rather than a
     * copy.
     */
    private List<ImageListBean> ImageList;

    public String getDoctorPatientFamilyGeneticDiseaseHistoryId() {
        return DoctorPatientFamilyGeneticDiseaseHistoryId;
    }

    public void setDoctorPatientFamilyGeneticDiseaseHistoryId(String DoctorPatientFamilyGeneticDiseaseHistoryId) {
        this.DoctorPatientFamilyGeneticDiseaseHistoryId = DoctorPatientFamilyGeneticDiseaseHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return DoctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
        this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
    }

    public String getGeneticDiseaseDescription() {
        return GeneticDiseaseDescription;
    }

    public void setGeneticDiseaseDescription(String GeneticDiseaseDescription) {
        this.GeneticDiseaseDescription = GeneticDiseaseDescription;
    }

    public List<ImageListBean> getImageList() {
        return ImageList;
    }

    public void setImageList(List<ImageListBean> ImageList) {
        this.ImageList = ImageList;
    }

    /**
     * Adds ImageId to the three image fields found in FamilyGeneticHistoryResponse.ImageListBean.
     * The two nested types are unrelated classes, and this one is not Serializable.
     */
    public static class ImageListBean implements NonProguard {
        private String ImageId;
        private String ImageThumbnailUrl;
        private String ImageOriginalUrl;
        private String ImageFileName;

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
