/*
 * Models a paged reply that lists subscribed periodicals for a grid: paging counters kept as text,
 * and a rows list whose elements reuse the subscribed-periodical row from
 * GetPeriodicalLiteratureIndexResponse. The nested RowsBean and its cover-picture bean describe a
 * second row shape, which reads Factors and the cover status fields as strings; the rows list does
 * not hold that shape. Gson writes values straight into the fields by reflection, so the setters
 * serve only app code. Under Gson's default naming, each field name, capital letter included, is
 * the JSON key it binds to.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridPeriodicalSubscibeListResponse implements NonProguard{

    /**
     * records, page and total arrive as strings; Gson's string reading also accepts a JSON number,
     * so 3 becomes "3", and callers must parse these values before doing arithmetic.
     */
    private String records;
    private String page;
    private String total;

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

    /**
     * Typed with the index response's row class, so Factors here is a double and each row carries
     * UReadCount and ImageList; changing that shared class changes this reply, the detail reply
     * and the index reply together. A missing rows key leaves the list null rather than empty.
     */
    private List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> rows;

    public List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> getRows() {
        return rows;
    }

    public void setRows(List<GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean> rows) {
        this.rows = rows;
    }

    /**
     * Row shape with Factors as a string and covers in PeriodicalCoverPicList; it differs from the
     * element type of rows, so a row read into one class cannot be passed where the other is
     * expected.
     */
    public static class RowsBean implements NonProguard{
        private String PeriodicalId;
        private String PeriodicalName;
        private String Factors;
        /**
         * An absent IsSubscibe key leaves false, so a missing flag looks the same as not
         * subscribed.
         */
        private boolean IsSubscibe;
        private List<PeriodicalCoverPicListBean> PeriodicalCoverPicList;

        public String getPeriodicalId() {
            return PeriodicalId;
        }

        public void setPeriodicalId(String PeriodicalId) {
            this.PeriodicalId = PeriodicalId;
        }

        public String getPeriodicalName() {
            return PeriodicalName;
        }

        public void setPeriodicalName(String PeriodicalName) {
            this.PeriodicalName = PeriodicalName;
        }

        public String getFactors() {
            return Factors;
        }

        public void setFactors(String Factors) {
            this.Factors = Factors;
        }

        public boolean isIsSubscibe() {
            return IsSubscibe;
        }

        public void setIsSubscibe(boolean IsSubscibe) {
            this.IsSubscibe = IsSubscibe;
        }

        public List<PeriodicalCoverPicListBean> getPeriodicalCoverPicList() {
            return PeriodicalCoverPicList;
        }

        public void setPeriodicalCoverPicList(List<PeriodicalCoverPicListBean> PeriodicalCoverPicList) {
            this.PeriodicalCoverPicList = PeriodicalCoverPicList;
        }

        /**
         * One stored cover image of a periodical; TargetPlatform, AliyunOSSFileAccessPolicy and
         * State are strings here, while the search reply reads the same keys as ints.
         */
        public static class PeriodicalCoverPicListBean implements NonProguard {

            private boolean IsSupressLazyLoad;
            private String Id;
            private String PeriodicalId;
            private String TargetPlatform;
            private String AliyunOSSFileName;
            private String AliyunOSSFileUrl;
            private String AliyunOSSFileAccessPolicy;
            private String State;
            private boolean HasChanged;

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

            public String getPeriodicalId() {
                return PeriodicalId;
            }

            public void setPeriodicalId(String PeriodicalId) {
                this.PeriodicalId = PeriodicalId;
            }

            public String getTargetPlatform() {
                return TargetPlatform;
            }

            public void setTargetPlatform(String TargetPlatform) {
                this.TargetPlatform = TargetPlatform;
            }

            public String getAliyunOSSFileName() {
                return AliyunOSSFileName;
            }

            public void setAliyunOSSFileName(String AliyunOSSFileName) {
                this.AliyunOSSFileName = AliyunOSSFileName;
            }

            public String getAliyunOSSFileUrl() {
                return AliyunOSSFileUrl;
            }

            public void setAliyunOSSFileUrl(String AliyunOSSFileUrl) {
                this.AliyunOSSFileUrl = AliyunOSSFileUrl;
            }

            public String getAliyunOSSFileAccessPolicy() {
                return AliyunOSSFileAccessPolicy;
            }

            public void setAliyunOSSFileAccessPolicy(String AliyunOSSFileAccessPolicy) {
                this.AliyunOSSFileAccessPolicy = AliyunOSSFileAccessPolicy;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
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

}
