/*
 * Result body shared by GetPrivacyPolicy and GetServiceProtocol: a single ArticleUrl string, left
 * null when its key is absent.
 */
package com.zaldeza.doctor.module.policy.api.response;

public class GetPrivacyPolicyResponse {
    /**
     * ArticleUrl : http://mobile.umeng.com/agreementservice
     */

    private String ArticleUrl;

    public void setArticleUrl(String ArticleUrl) {
        this.ArticleUrl = ArticleUrl;
    }

    public String getArticleUrl() {
        return ArticleUrl;
    }
}
