/*
 * Data holder for the medicine detail reply: the medicine's name and a URL for its detail content,
 * both Strings with plain accessors.
 */
package com.zaldeza.doctor.module.drugassistant.api.response;

public class GetMedicineDetailResponse {

    private String MedicineName;
    private String MedicineDetailUrl;

    public String getMedicineName() {
        return MedicineName;
    }

    public void setMedicineName(String MedicineName) {
        this.MedicineName = MedicineName;
    }

    public String getMedicineDetailUrl() {
        return MedicineDetailUrl;
    }

    public void setMedicineDetailUrl(String MedicineDetailUrl) {
        this.MedicineDetailUrl = MedicineDetailUrl;
    }
}
