package com.zaldeza.doctor.module.medicalnews.ui.bean;

/**
 * EventBus 事件：快讯列表要高亮的搜索词
 */
public class SearchMsgV2 {
    private String searchTitle;

    public SearchMsgV2(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getSearchTitle() {
        return searchTitle;
    }
}
