package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 文献搜索结果，分页
 */
public class GetPeriodicalLiteratureSearchListResponse implements NonProguard {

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

        private String PeriodicalLiteratureId;
        private String PeriodicalLiteratureTitle;
        private String PublishedDataTimeStr;

        public String getPeriodicalLiteratureId() {
            return PeriodicalLiteratureId;
        }

        public void setPeriodicalLiteratureId(String PeriodicalLiteratureId) {
            this.PeriodicalLiteratureId = PeriodicalLiteratureId;
        }

        public String getPeriodicalLiteratureTitle() {
            return PeriodicalLiteratureTitle;
        }

        public void setPeriodicalLiteratureTitle(String PeriodicalLiteratureTitle) {
            this.PeriodicalLiteratureTitle = PeriodicalLiteratureTitle;
        }

        public String getPublishedDataTimeStr() {
            return PublishedDataTimeStr;
        }

        public void setPublishedDataTimeStr(String PublishedDataTimeStr) {
            this.PublishedDataTimeStr = PublishedDataTimeStr;
        }
    }
}
