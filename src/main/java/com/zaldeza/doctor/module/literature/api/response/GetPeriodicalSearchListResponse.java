/*
 * Models a paged periodical search reply: paging counters kept as strings, and a rows list of
 * RowsBean, each row a periodical with its name, numeric Factors, subscription flag, unread count
 * and images. Its image class is the fullest of the literature replies. It carries the stored file
 * name and URL, numeric platform, access-policy and state codes, change and lazy-load flags, and
 * an original image URL. Gson writes the fields directly by reflection; under default naming, each
 * field's exact name, capital included, is the JSON key it binds to.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetPeriodicalSearchListResponse implements NonProguard{

    /**
     * Paging values stay as strings; a JSON number such as 12 is stored as "12", and any count
     * must be parsed before comparing pages.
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
     * Null when the reply has no rows key, so an empty result may arrive as null or as an empty
     * list, and callers should handle both.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements NonProguard {
        private String PeriodicalId;
        private String PeriodicalName;
        /**
         * Numeric here, as in the subscribed-list row; a non-numeric string in the reply makes the
         * whole parse fail rather than leaving just this field empty.
         */
        private double Factors;
        private boolean IsSubscibe;
        private int UReadCount;
        private List<ImageListBean> ImageList;

        public String getPeriodicalId() {
            return PeriodicalId;
        }

        public void setPeriodicalId(String periodicalId) {
            PeriodicalId = periodicalId;
        }

        public String getPeriodicalName() {
            return PeriodicalName;
        }

        public void setPeriodicalName(String periodicalName) {
            PeriodicalName = periodicalName;
        }

        public double getFactors() {
            return Factors;
        }

        public void setFactors(double factors) {
            Factors = factors;
        }

        public boolean isIsSubscibe() {
            return IsSubscibe;
        }

        public void setIsSubscibe(boolean isSubscibe) {
            IsSubscibe = isSubscibe;
        }

        public int getUReadCount() {
            return UReadCount;
        }

        public void setUReadCount(int uReadCount) {
            UReadCount = uReadCount;
        }

        public void setImageList(List<ImageListBean> imageList) {
            ImageList = imageList;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        /**
         * Unlike the other image classes, this one reads the code keys as ints: a JSON value 1 or
         * "1" sets TargetPlatform to 1, while text that is not a whole number fails the parse.
         */
        public static class ImageListBean implements NonProguard{
            private String Id;
            private String PeriodicalId;
            private int TargetPlatform;
            private String AliyunOSSFileName;
            private String AliyunOSSFileUrl;
            private int AliyunOSSFileAccessPolicy;
            private int State;
            private boolean HasChanged;
            /**
             * IsSupressLazyLoad and HasChanged default to false when absent, so a missing flag and
             * an explicit false look alike.
             */
            private boolean IsSupressLazyLoad;
            /**
             * ImageOriginalUrl sits beside AliyunOSSFileUrl; both are read independently, and
             * neither is derived from the other here.
             */
            private String ImageOriginalUrl;
            public void setImageOriginalUrl(String imageOriginalUrl) {
                ImageOriginalUrl = imageOriginalUrl;
            }

            public String getImageOriginalUrl() {
                return ImageOriginalUrl;
            }

            public boolean isIsSupressLazyLoad() {
                return IsSupressLazyLoad;
            }

            public void setIsSupressLazyLoad(boolean isSupressLazyLoad) {
                IsSupressLazyLoad = isSupressLazyLoad;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getPeriodicalId() {
                return PeriodicalId;
            }

            public void setPeriodicalId(String periodicalId) {
                PeriodicalId = periodicalId;
            }

            public int getTargetPlatform() {
                return TargetPlatform;
            }

            public void setTargetPlatform(int targetPlatform) {
                TargetPlatform = targetPlatform;
            }

            public String getAliyunOSSFileName() {
                return AliyunOSSFileName;
            }

            public void setAliyunOSSFileName(String aliyunOSSFileName) {
                AliyunOSSFileName = aliyunOSSFileName;
            }

            public String getAliyunOSSFileUrl() {
                return AliyunOSSFileUrl;
            }

            public void setAliyunOSSFileUrl(String aliyunOSSFileUrl) {
                AliyunOSSFileUrl = aliyunOSSFileUrl;
            }

            public int getAliyunOSSFileAccessPolicy() {
                return AliyunOSSFileAccessPolicy;
            }

            public void setAliyunOSSFileAccessPolicy(int aliyunOSSFileAccessPolicy) {
                AliyunOSSFileAccessPolicy = aliyunOSSFileAccessPolicy;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public boolean isHasChanged() {
                return HasChanged;
            }

            public void setHasChanged(boolean hasChanged) {
                HasChanged = hasChanged;
            }
        }
    }

}
