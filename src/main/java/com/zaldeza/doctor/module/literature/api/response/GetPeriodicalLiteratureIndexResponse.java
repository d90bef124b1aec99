/*
 * Models the literature home index reply: a list of periodical categories, each holding its
 * periodicals, and a separate list of subscribed periodicals. Subscribed entries use
 * SubscibePeriodicalListBean, which GetPeriodicalDetailResponse and
 * GetGridPeriodicalSubscibeListResponse also use, while category entries use PeriodicalListBean.
 * The two carry the same keys, but the first reads Factors as a double and the second as a string.
 * Each declares its own ImageListBean, so image objects from one list are a different Java type
 * from those of the other, even though their fields match.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetPeriodicalLiteratureIndexResponse implements NonProguard{

    /**
     * Either list stays null when its key is absent or null in the reply, so callers must check
     * before iterating.
     */
    private List<PeriodicalCategoryListBean> PeriodicalCategoryList;
    private List<SubscibePeriodicalListBean> SubscibePeriodicalList;

    public List<SubscibePeriodicalListBean> getSubscibePeriodicalList() {
        return SubscibePeriodicalList;
    }

    public void setSubscibePeriodicalList(List<SubscibePeriodicalListBean> subscibePeriodicalList) {
        SubscibePeriodicalList = subscibePeriodicalList;
    }

    public List<PeriodicalCategoryListBean> getPeriodicalCategoryList() {
        return PeriodicalCategoryList;
    }

    public void setPeriodicalCategoryList(List<PeriodicalCategoryListBean> PeriodicalCategoryList) {
        this.PeriodicalCategoryList = PeriodicalCategoryList;
    }

    /**
     * Shared row class for subscribed periodicals; adding, renaming or retyping a field here
     * changes how three different replies are read, so any change must suit all of them.
     */
    public static class SubscibePeriodicalListBean {

        private String PeriodicalId;
        private String PeriodicalName;
        /**
         * Read as a double: a JSON number such as 2.5 binds directly, and Gson's number reading
         * also accepts the string "2.5". An absent or null value leaves 0.0, and non-numeric text
         * fails the parse.
         */
        private double Factors;
        private boolean IsSubscibe;
        /**
         * A plain int, so a missing count reads as 0 and cannot be told apart from a real count of
         * zero.
         */
        private int UReadCount;
        /**
         * Image entries here carry only the thumbnail URL, original URL and file name; the
         * AliyunOSS fields appear in the image classes of the search and grid replies instead.
         */
        private List<ImageListBean> ImageList;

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

        public double getFactors() {
            return Factors;
        }

        public void setFactors(double Factors) {
            this.Factors = Factors;
        }

        public boolean isIsSubscibe() {
            return IsSubscibe;
        }

        public void setIsSubscibe(boolean IsSubscibe) {
            this.IsSubscibe = IsSubscibe;
        }

        public int getUReadCount() {
            return UReadCount;
        }

        public void setUReadCount(int UReadCount) {
            this.UReadCount = UReadCount;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        public static class ImageListBean {

            private String ImageThumbnailUrl;
            private String ImageOriginalUrl;
            private String ImageFileName;

            public String getImageThumbnailUrl() {
                return ImageThumbnailUrl;
            }

            public void setImageThumbnailUrl(String ImageThumbnailUrl) {
                this.ImageThumbnailUrl = ImageThumbnailUrl;
            }

            public String getImageOriginalUrl() {
                return ImageOriginalUrl;
            }

            public void setImageOriginalUrl(String ImageOriginalUrl) {
                this.ImageOriginalUrl = ImageOriginalUrl;
            }

            public String getImageFileName() {
                return ImageFileName;
            }

            public void setImageFileName(String ImageFileName) {
                this.ImageFileName = ImageFileName;
            }
        }
    }

    /**
     * A category groups its periodicals under an id and name; PeriodicalList keeps the order of
     * the reply's array, since nothing here sorts or filters it.
     */
    public static class PeriodicalCategoryListBean implements NonProguard {
        private String PeriodicalCategoryId;
        private String PeriodicalCategoryName;
        private List<PeriodicalListBean> PeriodicalList;

        public String getPeriodicalCategoryId() {
            return PeriodicalCategoryId;
        }

        public void setPeriodicalCategoryId(String PeriodicalCategoryId) {
            this.PeriodicalCategoryId = PeriodicalCategoryId;
        }

        public String getPeriodicalCategoryName() {
            return PeriodicalCategoryName;
        }

        public void setPeriodicalCategoryName(String PeriodicalCategoryName) {
            this.PeriodicalCategoryName = PeriodicalCategoryName;
        }

        public List<PeriodicalListBean> getPeriodicalList() {
            return PeriodicalList;
        }

        public void setPeriodicalList(List<PeriodicalListBean> PeriodicalList) {
            this.PeriodicalList = PeriodicalList;
        }

        /**
         * Same keys as SubscibePeriodicalListBean but a separate class, so a category row cannot
         * be passed where a subscribed row is expected without copying fields across.
         */
        public static class PeriodicalListBean {

            private String PeriodicalId;
            private String PeriodicalName;
            /**
             * Factors is text here: a JSON number 2.5 becomes "2.5" and a JSON boolean becomes
             * "true" or "false", so code comparing it with the double in
             * SubscibePeriodicalListBean must parse it first.
             */
            private String Factors;
            /**
             * An absent IsSubscibe key reads as false.
             */
            private boolean IsSubscibe;
            private int UReadCount;
            private List<ImageListBean> ImageList;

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

            public void setFactors(String Factors) {
                this.Factors = Factors;
            }

            public String getFactors() {
                return Factors;
            }

            public boolean isIsSubscibe() {
                return IsSubscibe;
            }

            public void setIsSubscibe(boolean IsSubscibe) {
                this.IsSubscibe = IsSubscibe;
            }

            public int getUReadCount() {
                return UReadCount;
            }

            public void setUReadCount(int UReadCount) {
                this.UReadCount = UReadCount;
            }

            public List<ImageListBean> getImageList() {
                return ImageList;
            }

            public void setImageList(List<ImageListBean> ImageList) {
                this.ImageList = ImageList;
            }

            /**
             * Duplicates SubscibePeriodicalListBean.ImageListBean field for field, yet the two are
             * distinct types, so methods typed for one list's images cannot take the other's
             * without conversion.
             */
            public static class ImageListBean {

                private String ImageThumbnailUrl;
                private String ImageOriginalUrl;
                private String ImageFileName;

                public String getImageThumbnailUrl() {
                    return ImageThumbnailUrl;
                }

                public void setImageThumbnailUrl(String ImageThumbnailUrl) {
                    this.ImageThumbnailUrl = ImageThumbnailUrl;
                }

                public String getImageOriginalUrl() {
                    return ImageOriginalUrl;
                }

                public void setImageOriginalUrl(String ImageOriginalUrl) {
                    this.ImageOriginalUrl = ImageOriginalUrl;
                }

                public String getImageFileName() {
                    return ImageFileName;
                }

                public void setImageFileName(String ImageFileName) {
                    this.ImageFileName = ImageFileName;
                }
            }
        }
    }
}
