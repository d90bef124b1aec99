/*
 * Carries one tag entry of the doctor's tag list: the tag's ids, its name, a patient count and the
 * links between this tag and patient records. Each link is a DoctorPatientTagListBean that ties a
 * DoctorTagId to a DoctorPatientRelationShipId, and the sample comment on that class shows the
 * reply's key names. The accessors only store and return values, so nothing keeps the count in
 * line with the size of the link list.
 */
package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 类描述：获取标签列表返回
 */

public class GetDoctorTagListResponse implements NonProguard{

    private String DoctorId;
    private String DoctorTagId;
    /**
     * The patient count is a String, not a number, so arithmetic or sorting by count needs parsing
     * first; as text, "10" sorts before "9". The spelling Conut is used in both the field and its
     * accessors.
     */
    private String DoctorTagPatientConut;
    private String DoctorTagName;
    private List<DoctorPatientTagListBean> DoctorPatientTagList;

    public String getDoctorTagPatientConut() {
        return DoctorTagPatientConut;
    }

    public void setDoctorTagPatientConut(String doctorTagPatientConut) {
        DoctorTagPatientConut = doctorTagPatientConut;
    }

    public String getDoctorTagId() {
        return DoctorTagId;
    }

    public void setDoctorTagId(String doctorTagId) {
        DoctorTagId = doctorTagId;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String DoctorId) {
        this.DoctorId = DoctorId;
    }

    public String getDoctorTagName() {
        return DoctorTagName;
    }

    public void setDoctorTagName(String DoctorTagName) {
        this.DoctorTagName = DoctorTagName;
    }

    public List<DoctorPatientTagListBean> getDoctorPatientTagList() {
        return DoctorPatientTagList;
    }

    public void setDoctorPatientTagList(List<DoctorPatientTagListBean> DoctorPatientTagList) {
        this.DoctorPatientTagList = DoctorPatientTagList;
    }

    /**
     * One link between a tag and a patient record. It has its own DoctorTagPatientConut field,
     * which is separate from the outer one.
     */
    public static class DoctorPatientTagListBean implements NonProguard{
        /**
         * IsSupressLazyLoad : false
         * Id : b0f5f120-3d2f-43c4-ba5c-12b1e49d6413
         * DoctorTagId : c9d4b47c-ba31-4378-ac9b-b8286d5ccbb2
         * TagName : 综合病
         * PatientName : null
         * DoctorPatientRelationShipId : 2c16df7f-f69e-40cc-8340-82e6d7241920
         * State : 0
         * HasChanged : false
         */

        private boolean IsSupressLazyLoad;
        private String Id;
        private String DoctorTagId;
        private String TagName;
        /**
         * Typed Object, and the sample reply shows null here, so a caller must check for null and
         * for the runtime type before treating it as text.
         */
        private Object PatientName;
        private String DoctorPatientRelationShipId;
        /**
         * A primitive int, so a State that is never set reads as 0, the same as the sample value.
         */
        private int State;
        private boolean HasChanged;
        private String DoctorTagPatientConut;

        public String getDoctorTagPatientConut() {
            return DoctorTagPatientConut;
        }

        public void setDoctorTagPatientConut(String doctorTagPatientConut) {
            DoctorTagPatientConut = doctorTagPatientConut;
        }

        /**
         * The getter name doubles the Is prefix because the field itself starts with Is, so
         * callers use isIsSupressLazyLoad.
         */
        public boolean isIsSupressLazyLoad() {
            return IsSupressLazyLoad;
        }

        public void setIsSupressLazyLoad(boolean IsSupressLazyLoad) {
            this.IsSupressLazyLoad = IsSupressLazyLoad;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getDoctorTagId() {
            return DoctorTagId;
        }

        public void setDoctorTagId(String DoctorTagId) {
            this.DoctorTagId = DoctorTagId;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }

        public Object getPatientName() {
            return PatientName;
        }

        public void setPatientName(Object PatientName) {
            this.PatientName = PatientName;
        }

        public String getDoctorPatientRelationShipId() {
            return DoctorPatientRelationShipId;
        }

        public void setDoctorPatientRelationShipId(String DoctorPatientRelationShipId) {
            this.DoctorPatientRelationShipId = DoctorPatientRelationShipId;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }
    }
}
