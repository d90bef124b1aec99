/*
 * Holds the parsed reply of the personal-detail request: a small doctor bean with an id, a mobile
 * number and a thumbnail address, plus the list of sex options. MyInfoActivity shows the mobile
 * number and the thumbnail. It uses SexList both to pick the current gender label and to build the
 * gender menu.
 */
package com.zaldeza.doctor.module.mine.api.response;

import com.zaldeza.doctor.bean.SelectItemBean;
import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 获取医生对象
 */

public class GetDoctorPersonalInformationDetailResponse implements NonProguard {

    private DoctorBean Doctor;
    /**
     * Order matters here. MyInfoActivity maps a tapped menu position straight back into this list,
     * so index 0 of the menu is index 0 here.
     */
    private List<SelectItemBean> SexList;

    public DoctorBean getDoctor() {
        return Doctor;
    }

    public void setDoctor(DoctorBean Doctor) {
        this.Doctor = Doctor;
    }

    public List<SelectItemBean> getSexList() {
        return SexList;
    }

    public void setSexList(List<SelectItemBean> SexList) {
        this.SexList = SexList;
    }

    public static class DoctorBean implements NonProguard {

        private String DoctorId;
        private String Mobile;
        private String DoctorHeadImageThumbnailUrl;

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getDoctorHeadImageThumbnailUrl() {
            return DoctorHeadImageThumbnailUrl;
        }

        public void setDoctorHeadImageThumbnailUrl(String DoctorHeadImageThumbnailUrl) {
            this.DoctorHeadImageThumbnailUrl = DoctorHeadImageThumbnailUrl;
        }
    }

}
