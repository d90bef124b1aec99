package com.zaldeza.doctor.module.drugassistant.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 药品搜索结果，MedicineList 为分页数据
 */
public class SearchMedicineListResponse implements NonProguard {

    private MedicineListBean MedicineList;

    public MedicineListBean getMedicineList() {
        return MedicineList;
    }

    public void setMedicineList(MedicineListBean MedicineList) {
        this.MedicineList = MedicineList;
    }

    public static class MedicineListBean implements NonProguard {

        private String records;
        private String page;
        private String total;
        private List<RowsBean> rows;

        public String getRecords() {
            return records;
        }

        public void setRecords(String records) {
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

        public static class RowsBean implements NonProguard {

            private int MedicineId;
            private String MedicineName;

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
