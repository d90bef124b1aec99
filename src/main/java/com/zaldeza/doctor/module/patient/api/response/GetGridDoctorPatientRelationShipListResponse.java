/*
 * Carries one page of the doctor's patient list, which PatientService.getPatientList requests with
 * name, tagName, rows and page fields and receives wrapped in BaseResultEntity. The page holds a
 * record count, page and total values, and a list of RowsBean rows. Each row is one patient
 * record, with its tags as nested DoctorPatientTagListBean entries. RowsBean and its nested bean
 * implement Serializable, so a row and its tags can be passed whole through Java serialization.
 * RowsBean is also reused by GetDoctorTagDetailResponse for its patient list.
 */
package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.io.Serializable;
import java.util.List;

public class GetGridDoctorPatientRelationShipListResponse implements NonProguard{

     /**
      * records is an int while page and total are Strings, so page and total need parsing before
      * any page arithmetic. A records value that is never set reads as 0.
      */
     private int records;
    private String page;
    private String total;
    /**
     * Stays null until setRows is called, so callers check for null before iterating.
     */
    private List<RowsBean> rows;

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean  implements NonProguard, Serializable {

        private String DoctorPatientRelationShipId;
        private String DoctorId;
        private String Remark;
        private String Name;
        private String BirthdayStr;
        private String BuildRelationShipTimeStr;
        /**
         * The accessors for this field are named getDoctorPatientTagList and
         * setDoctorPatientTagList. Anything that maps by field name sees DoctorTagList, while code
         * that uses the accessors sees DoctorPatientTagList.
         */
        private List<DoctorPatientTagListBean> DoctorTagList;
        private String DoctorPatientTagId;
        private String DoctorPatientName;
        /**
         * 是否被选中
         */
        private boolean isSelect;
        private String SexStr;
        private String BuildDoctorPatientRelationShipTypeStr;

        public String getDoctorPatientName() {
            return DoctorPatientName;
        }

        public void setDoctorPatientName(String doctorPatientName) {
            DoctorPatientName = doctorPatientName;
        }

        public String getDoctorPatientTagId() {
            return DoctorPatientTagId;
        }

        public void setDoctorPatientTagId(String doctorPatientTagId) {
            DoctorPatientTagId = doctorPatientTagId;
        }

        /**
         * Selection flag read through isSelect and written through setSelect. As a boolean field
         * it starts false for each new row and keeps its value when the row is serialized.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public String getSexStr() {
            return SexStr;
        }

        public void setSexStr(String sexStr) {
            SexStr = sexStr;
        }

        public String getBirthdayStr() {
            return BirthdayStr;
        }

        public void setBirthdayStr(String birthdayStr) {
            BirthdayStr = birthdayStr;
        }

        public String getBuildDoctorPatientRelationShipTypeStr() {
            return BuildDoctorPatientRelationShipTypeStr;
        }

        public void setBuildDoctorPatientRelationShipTypeStr(String buildDoctorPatientRelationShipTypeStr) {
            BuildDoctorPatientRelationShipTypeStr = buildDoctorPatientRelationShipTypeStr;
        }

        public String getBuildRelationShipTimeStr() {
            return BuildRelationShipTimeStr;
        }

        public void setBuildRelationShipTimeStr(String buildRelationShipTimeStr) {
            BuildRelationShipTimeStr = buildRelationShipTimeStr;
        }

        public String getDoctorPatientRelationShipId() {
            return DoctorPatientRelationShipId;
        }

        public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
            DoctorPatientRelationShipId = doctorPatientRelationShipId;
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String doctorId) {
            DoctorId = doctorId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<DoctorPatientTagListBean> getDoctorPatientTagList() {
            return DoctorTagList;
        }

        public void setDoctorPatientTagList(List<DoctorPatientTagListBean> DoctorPatientTagList) {
            this.DoctorTagList = DoctorPatientTagList;
        }

        /**
         * A tag attached to a row. TagName and DoctorTagName both exist and are set and read
         * separately, so code must know which one a reply fills.
         */
        public static class DoctorPatientTagListBean implements NonProguard, Serializable {
            private String DoctorId;

            /**
             * Held as Object, so for a row to serialize, any value put here must itself be
             * Serializable, or writeObject throws NotSerializableException.
             */
            private Object DoctorPatientTagList;
            private String DoctorTagId;
            private String TagName;
            private String DoctorTagName;

            public Object getDoctorPatientTagList() {
                return DoctorPatientTagList;
            }

            public void setDoctorPatientTagList(Object doctorPatientTagList) {
                DoctorPatientTagList = doctorPatientTagList;
            }

            public String getDoctorTagName() {
                return DoctorTagName;
            }

            public void setDoctorTagName(String doctorTagName) {
                DoctorTagName = doctorTagName;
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

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
            }
        }
    }
}
