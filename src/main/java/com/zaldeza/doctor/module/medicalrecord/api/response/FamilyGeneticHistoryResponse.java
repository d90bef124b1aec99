/*
 * Plain holder for a family genetic disease history entry: its id, the relationship id, a
 * description and a list of images, each with a thumbnail URL, an original URL and a file name.
 * The getters and setters store and return values unchanged. There is no toString override, so
 * printing an instance gives the default Object form of class name and hash.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class FamilyGeneticHistoryResponse implements NonProguard {
    private String DoctorPatientFamilyGeneticDiseaseHistoryId;
    private String DoctorPatientRelationShipId;
    private String GeneticDiseaseDescription;
    /**
     * The list is null until set, and the getter returns this same list rather than a copy.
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
     * This image entry has no ImageId, unlike GetFamilyDetailResponse.ImageListBean, and the two
     * types are not interchangeable even though their other three fields match. It is Serializable
     * on its own, while the outer class is not.
     */
    public static class ImageListBean implements NonProguard, Serializable {
        private String ImageThumbnailUrl;
        private String ImageOriginalUrl;
        private String ImageFileName;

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
