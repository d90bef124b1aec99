/*
 * Carries six string values about one article (its title, outline, page, share and external links
 * and a cover picture address) through plain getter and setter pairs. Each pair stores and returns
 * its value unchanged, with no checks or defaults, so a field that was never set reads as null.
 */
package com.zaldeza.doctor.module.medicalnews.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetArticleDetailResponse implements NonProguard {

    private String ArticleShareUrl;
    private String ArticleCoverPicUrl;
    private String Outline;
    private String ExternalLink;
    private String ArticleTitle;
    private String ArticleUrl;

    public void setArticleShareUrl(String ArticleShareUrl) {
        this.ArticleShareUrl = ArticleShareUrl;
    }
    public String getArticleShareUrl() {
        return ArticleShareUrl;
    }

    public void setArticleCoverPicUrl(String ArticleCoverPicUrl) {
        this.ArticleCoverPicUrl = ArticleCoverPicUrl;
    }
    public String getArticleCoverPicUrl() {
        return ArticleCoverPicUrl;
    }

    public String getOutline() {
        return Outline;
    }

    public void setOutline(String Outline) {
        this.Outline = Outline;
    }

    /**
     * ExternalLink is held apart from ArticleUrl and ArticleShareUrl, and nothing here picks among
     * them; the caller chooses which address to use.
     */
    public String getExternalLink() {
        return ExternalLink;
    }

    public void setExternalLink(String ExternalLink) {
        this.ExternalLink = ExternalLink;
    }

    public String getArticleTitle() {
        return ArticleTitle;
    }

    public void setArticleTitle(String ArticleTitle) {
        this.ArticleTitle = ArticleTitle;
    }

    public String getArticleUrl() {
        return ArticleUrl;
    }

    public void setArticleUrl(String ArticleUrl) {
        this.ArticleUrl = ArticleUrl;
    }


}
