package com.zaldeza.doctor.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search term of the search history.
 */
@Entity
public class SearchTitleBean {
    @Id(autoincrement = true)
    private Long id;
    private String searchTitle;

    public SearchTitleBean(Long id, String searchTitle) {
        this.id = id;
        this.searchTitle = searchTitle;
    }

    public SearchTitleBean(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }
}
