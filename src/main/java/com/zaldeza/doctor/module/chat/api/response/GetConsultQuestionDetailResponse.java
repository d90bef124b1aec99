/*
 * Holds the patient's question details for one consultation: timing, patient name, sex and age
 * text, description, goal, conception status, symptom duration, disease name, and a list of
 * attached images with thumbnails. Every value except the image list is display text, not a parsed
 * type. The class and its nested image bean both implement Serializable, so the whole object graph
 * can be written through Java serialization.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class GetConsultQuestionDetailResponse   implements NonProguard, Serializable {

    /**
     * ImageList : [{"ImageUrl":"string","ImageThumnailUrl":"string"}]
     * CreateTimeStr : string
     * PatientName : string
     * PatientSexName : string
     * PatientAgeStr : string
     * QuestionDescription : string
     * ConsultGoal : string
     * IsConceptionStr : string
     * SymptomDuration : string
     * DiseaseName : string
     */

    private String CreateTimeStr;
    private String PatientName;
    private String PatientSexName;
    private String PatientAgeStr;
    private String QuestionDescription;
    private String ConsultGoal;
    /**
     * Text rather than a boolean, so callers compare or display the string as given.
     */
    private String IsConceptionStr;
    private String SymptomDuration;
    private String DiseaseName;
    /**
     * Declared as ArrayList instead of List, so the field's own type is Serializable and the outer
     * class can serialize it; it stays null unless set.
     */
    private ArrayList<ImageListBean> ImageList;

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String CreateTimeStr) {
        this.CreateTimeStr = CreateTimeStr;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public String getPatientSexName() {
        return PatientSexName;
    }

    public void setPatientSexName(String PatientSexName) {
        this.PatientSexName = PatientSexName;
    }

    public String getPatientAgeStr() {
        return PatientAgeStr;
    }

    public void setPatientAgeStr(String PatientAgeStr) {
        this.PatientAgeStr = PatientAgeStr;
    }

    public String getQuestionDescription() {
        return QuestionDescription;
    }

    public void setQuestionDescription(String QuestionDescription) {
        this.QuestionDescription = QuestionDescription;
    }

    public String getConsultGoal() {
        return ConsultGoal;
    }

    public void setConsultGoal(String ConsultGoal) {
        this.ConsultGoal = ConsultGoal;
    }

    public String getIsConceptionStr() {
        return IsConceptionStr;
    }

    public void setIsConceptionStr(String IsConceptionStr) {
        this.IsConceptionStr = IsConceptionStr;
    }

    public String getSymptomDuration() {
        return SymptomDuration;
    }

    public void setSymptomDuration(String SymptomDuration) {
        this.SymptomDuration = SymptomDuration;
    }

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String DiseaseName) {
        this.DiseaseName = DiseaseName;
    }

    public ArrayList<ImageListBean> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<ImageListBean> ImageList) {
        this.ImageList = ImageList;
    }

    /**
     * One attached image: the full-size link and the thumbnail link. It must stay Serializable,
     * because serializing the outer object with a non-empty ImageList would throw
     * NotSerializableException otherwise.
     */
    public static class ImageListBean implements NonProguard, Serializable {
        /**
         * ImageUrl : string
         * ImageThumnailUrl : string
         */

        private String ImageUrl;
        private String ImageThumnailUrl;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getImageThumnailUrl() {
            return ImageThumnailUrl;
        }

        public void setImageThumnailUrl(String ImageThumnailUrl) {
            this.ImageThumnailUrl = ImageThumnailUrl;
        }
    }
}
