/*
 * Pairs an untyped medical record payload with a list of treatment types held as Key/Value string
 * pairs. The accessors only store and return the two fields.
 */
package com.zaldeza.doctor.module.medicalrecord.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetDoctorPatientMedicaRecordDetailResponse {
    /**
     * Declared as Object, so the record has no fixed shape here. Callers must check its runtime
     * type before casting.
     */
    private Object DoctorPatientMedicaRecord;
    private List<TreatmentTypeListBean> TreatmentTypeList;

    public Object getDoctorPatientMedicaRecord() {
        return DoctorPatientMedicaRecord;
    }

    public void setDoctorPatientMedicaRecord(Object DoctorPatientMedicaRecord) {
        this.DoctorPatientMedicaRecord = DoctorPatientMedicaRecord;
    }

    public List<TreatmentTypeListBean> getTreatmentTypeList() {
        return TreatmentTypeList;
    }

    public void setTreatmentTypeList(List<TreatmentTypeListBean> TreatmentTypeList) {
        this.TreatmentTypeList = TreatmentTypeList;
    }

    public static class TreatmentTypeListBean implements NonProguard {
        /**
         * Key and Value are plain strings with no uniqueness check, so duplicate keys remain in
         * the list in their original order.
         */
        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
