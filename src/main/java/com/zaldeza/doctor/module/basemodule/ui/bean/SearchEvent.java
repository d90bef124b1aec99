/*
 * Holds one search title string, set at construction and changeable later through its setter.
 */
package com.zaldeza.doctor.module.basemodule.ui.bean;

public class SearchEvent {
    private String searchTitle;

    public String getSearchTitle() {
        return searchTitle;
    }

    public SearchEvent(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }
}
