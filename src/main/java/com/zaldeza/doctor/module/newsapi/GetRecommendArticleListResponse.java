/*
 * Holds the parsed body of the recommended-article list reply. It is an outer list of article
 * records, and each record carries text fields plus its own list of image records. The classes
 * have plain getters and setters and no other logic. Every value is kept as a String, so ids and
 * the publish time reach callers exactly as received, unconverted.
 */
package com.zaldeza.doctor.module.newsapi;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

public class GetRecommendArticleListResponse {

    /**
     * Field names start with capitals. Under Gson's default field naming each one must match its
     * JSON key exactly, capitals included, so renaming a field changes which key fills it.
     */
    private List<ArticleListBean> ArticleList;

    public List<ArticleListBean> getArticleList() {
        return ArticleList;
    }

    /**
     * Stores the caller's list reference as given, without copying, so later changes to that list
     * show through getArticleList.
     */
    public void setArticleList(List<ArticleListBean> articleList) {
        ArticleList = articleList;
    }

    /**
     * One article entry with two category pairs, its own and a parent one, each held as an id plus
     * a name.
     */
    public static class ArticleListBean implements NonProguard {
        private String ArticleId;
        private String ArticleTitle;
        private String ArticleSource;
        private String ArticleCategoryName;
        private String ArticleCategoryId;
        private String ParentArticleCategoryName;
        private String ParentArticleCategoryId;
        /**
         * Kept as raw text: nothing here parses or checks its format, so any date handling falls
         * to the caller.
         */
        private String PublishTime;

        /**
         * Stays null until something sets it, so callers iterating it need to check for null
         * first.
         */
        private List<ImageListBean> ImageList;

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

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public List<ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

        /**
         * One image entry with three independent string fields: a thumbnail address, an original
         * address and a file name; none is checked or combined here.
         */
        public static class ImageListBean implements NonProguard {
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
