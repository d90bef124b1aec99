/*
 * Models an article search result as a tree of plain data holders. The top level holds one paged
 * block of article rows plus a flat list of category id and name pairs. Each row holds an
 * article's title, source, category, parent category and a list of cover pictures, and each cover
 * picture holds its storage file name, address, access policy and two flags. Every type only
 * stores and returns what its setters were given, so paging figures stay strings and any list
 * never set reads as null. Readers walk down from getArticleList() to getRows() to
 * getArticleCoverPicList().
 */
package com.zaldeza.doctor.module.medicalnews.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetGridSearchArticleListResponse implements NonProguard {

    /**
     * ArticleList is a single paged block, not a list, while ArticleCategoryList is a plain list
     * with no paging.
     */
    private ArticleListBean ArticleList;
    private List<ArticleCategoryListBean> ArticleCategoryList;

    public ArticleListBean getArticleList() {
        return ArticleList;
    }

    public void setArticleList(ArticleListBean ArticleList) {
        this.ArticleList = ArticleList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this response.
     */
    public List<ArticleCategoryListBean> getArticleCategoryList() {
        return ArticleCategoryList;
    }

    public void setArticleCategoryList(List<ArticleCategoryListBean> ArticleCategoryList) {
        this.ArticleCategoryList = ArticleCategoryList;
    }

    /**
     * Paging block where records, page and total are kept as strings, so a caller comparing them
     * must parse them first and handle null or non-numeric text; compared as text, page "2" sorts
     * after total "10".
     */
    public static class ArticleListBean implements NonProguard{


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

        /**
         * Stored by reference with no null check, so getRows() returns null until this is called,
         * and callers must guard before iterating.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One article entry holding both its own category id and name and its parent category id
         * and name, so both levels are available from the row alone.
         */
        public static class RowsBean implements NonProguard{

            private String ArticleTitle;
            private String ParentArticleCategoryId;
            private String ArticleId;
            private String ArticleSource;
            private String ArticleCategoryName;
            private String ArticleCategoryId;
            private String ParentArticleCategoryName;
            private List<ArticleCoverPicListBean> ArticleCoverPicList;
            private String PublishTime;

            public String getArticleId() {
                return ArticleId;
            }

            public void setArticleId(String ArticleId) {
                this.ArticleId = ArticleId;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getArticleSource() {
                return ArticleSource;
            }

            public void setArticleSource(String ArticleSource) {
                this.ArticleSource = ArticleSource;
            }


            public String getArticleCategoryName() {
                return ArticleCategoryName;
            }

            public void setArticleCategoryName(String ArticleCategoryName) {
                this.ArticleCategoryName = ArticleCategoryName;
            }

            public String getArticleCategoryId() {
                return ArticleCategoryId;
            }

            public void setArticleCategoryId(String ArticleCategoryId) {
                this.ArticleCategoryId = ArticleCategoryId;
            }

            public String getParentArticleCategoryName() {
                return ParentArticleCategoryName;
            }

            public void setParentArticleCategoryName(String ParentArticleCategoryName) {
                this.ParentArticleCategoryName = ParentArticleCategoryName;
            }

            public String getParentArticleCategoryId() {
                return ParentArticleCategoryId;
            }

            public void setParentArticleCategoryId(String ParentArticleCategoryId) {
                this.ParentArticleCategoryId = ParentArticleCategoryId;
            }

            /**
             * PublishTime is kept as the raw string it was set with; no format is parsed or
             * checked here.
             */
            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            /**
             * Each row has its own list of cover pictures, which may be null or empty, so code
             * reading a cover must check both before taking the first item.
             */
            public List<ArticleCoverPicListBean> getArticleCoverPicList() {
                return ArticleCoverPicList;
            }

            public void setArticleCoverPicList(List<ArticleCoverPicListBean> ArticleCoverPicList) {
                this.ArticleCoverPicList = ArticleCoverPicList;
            }

            /**
             * One cover picture entry that repeats the owning ArticleId; its two boolean fields
             * default to false when never set.
             */
            public static class ArticleCoverPicListBean implements NonProguard {

                private String Id;
                private boolean IsSupressLazyLoad;
                private String ArticleId;
                private String CoverPicTargetPlatform;
                private boolean HasChanged;
                private String CoverPicAliyunOSSFileName;
                private String State;
                private String CoverPicAliyunOSSFileUrl;
                private String CoverPicAliyunOSSFileAccessPolicy;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getArticleId() {
                    return ArticleId;
                }

                public void setArticleId(String ArticleId) {
                    this.ArticleId = ArticleId;
                }

                public String getCoverPicTargetPlatform() {
                    return CoverPicTargetPlatform;
                }

                public void setCoverPicTargetPlatform(String CoverPicTargetPlatform) {
                    this.CoverPicTargetPlatform = CoverPicTargetPlatform;
                }

                /**
                 * The file name and the file address are separate fields, and nothing here derives
                 * one from the other, so each must be set on its own.
                 */
                public String getCoverPicAliyunOSSFileName() {
                    return CoverPicAliyunOSSFileName;
                }

                public void setCoverPicAliyunOSSFileName(String CoverPicAliyunOSSFileName) {
                    this.CoverPicAliyunOSSFileName = CoverPicAliyunOSSFileName;
                }

                public String getCoverPicAliyunOSSFileUrl() {
                    return CoverPicAliyunOSSFileUrl;
                }

                public void setCoverPicAliyunOSSFileUrl(String CoverPicAliyunOSSFileUrl) {
                    this.CoverPicAliyunOSSFileUrl = CoverPicAliyunOSSFileUrl;
                }

                public String getCoverPicAliyunOSSFileAccessPolicy() {
                    return CoverPicAliyunOSSFileAccessPolicy;
                }

                public void setCoverPicAliyunOSSFileAccessPolicy(String CoverPicAliyunOSSFileAccessPolicy) {
                    this.CoverPicAliyunOSSFileAccessPolicy = CoverPicAliyunOSSFileAccessPolicy;
                }

                /**
                 * The getter name is "is" followed by the whole field name, so the pair reads
                 * isIsSupressLazyLoad and setIsSupressLazyLoad; renaming the field alone leaves
                 * these accessors unchanged.
                 */
                public boolean isIsSupressLazyLoad() {
                    return IsSupressLazyLoad;
                }

                public void setIsSupressLazyLoad(boolean IsSupressLazyLoad) {
                    this.IsSupressLazyLoad = IsSupressLazyLoad;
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

    /**
     * Category id and name pair for the top level list; unlike the other nested types it does not
     * implement NonProguard.
     */
    public static class ArticleCategoryListBean {

        private String ArticleCategoryId;
        private String ArticleCategoryName;

        public String getArticleCategoryId() {
            return ArticleCategoryId;
        }

        public void setArticleCategoryId(String ArticleCategoryId) {
            this.ArticleCategoryId = ArticleCategoryId;
        }

        public String getArticleCategoryName() {
            return ArticleCategoryName;
        }

        public void setArticleCategoryName(String ArticleCategoryName) {
            this.ArticleCategoryName = ArticleCategoryName;
        }
    }

}
