/*
 * Reply for the medicine list, nested in three levels. The top object holds a last-update time, a
 * list of key strings and a list of key groups; each AcronymListDetailBean pairs one Key with its
 * ValueBean medicines; each ValueBean holds one medicine's initial, id, name and a click flag.
 * Gson fills every level by field name, so the field names have to match the reply's keys.
 */
package com.zaldeza.doctor.module.drugassistant.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetMedicineListResponse {

    private String LastUpdateTime;
    /**
     * Groups of medicines, one AcronymListDetailBean per Key; it is null if the reply has no such
     * key.
     */
    private List<AcronymListDetailBean> AcronymListDetail;
    /**
     * A plain list of key strings, kept separately from the groups; this class does not tie its
     * order or contents to AcronymListDetail.
     */
    private List<String> AcronymList;

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String LastUpdateTime) {
        this.LastUpdateTime = LastUpdateTime;
    }

    public List<AcronymListDetailBean> getAcronymListDetail() {
        return AcronymListDetail;
    }

    public void setAcronymListDetail(List<AcronymListDetailBean> AcronymListDetail) {
        this.AcronymListDetail = AcronymListDetail;
    }

    public List<String> getAcronymList() {
        return AcronymList;
    }

    public void setAcronymList(List<String> AcronymList) {
        this.AcronymList = AcronymList;
    }

    /**
     * Declared static, so Gson can create it without an instance of the outer class.
     */
    public static class AcronymListDetailBean implements NonProguard {

        private String Key;
        private List<ValueBean> Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public List<ValueBean> getValue() {
            return Value;
        }

        public void setValue(List<ValueBean> Value) {
            this.Value = Value;
        }

        /**
         * One medicine within a group; because MedicineId is an int, a missing id in the reply
         * parses as 0.
         */
        public static class ValueBean implements NonProguard {

            private String MedicineInitial;
            private int MedicineId;
            private String MedicineName;
            /**
             * Click-state flag that starts false and is changed here only through setOnClick; its
             * accessors drop the "is" prefix that the field name carries.
             */
            private boolean isOnClick;

            public void setOnClick(boolean onClick) {
                isOnClick = onClick;
            }

            public boolean isOnClick() {
                return isOnClick;
            }

            public String getMedicineInitial() {
                return MedicineInitial;
            }

            public void setMedicineInitial(String MedicineInitial) {
                this.MedicineInitial = MedicineInitial;
            }

            public int getMedicineId() {
                return MedicineId;
            }

            public void setMedicineId(int MedicineId) {
                this.MedicineId = MedicineId;
            }

            public String getMedicineName() {
                return MedicineName;
            }

            public void setMedicineName(String MedicineName) {
                this.MedicineName = MedicineName;
            }
        }
    }
}
