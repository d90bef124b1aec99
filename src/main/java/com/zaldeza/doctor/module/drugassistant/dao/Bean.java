package com.zaldeza.doctor.module.drugassistant.dao;

/**
 * 一条搜索历史
 */
public class Bean {
    private String name;
    private boolean hasDelete;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasDelete() {
        return hasDelete;
    }
}
