/*
 * Wraps one Url string with no checks or processing; it stays null until set.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

public class GetDoctorArticleImageAliyunOSSUrlResponse {

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
