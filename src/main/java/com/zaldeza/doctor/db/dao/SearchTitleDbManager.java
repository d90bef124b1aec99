/*
 * Ties BaseBeanManager to SearchTitleBean entities with Long keys; the constructor only forwards
 * the given greenDAO DAO to the superclass.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.bean.SearchTitleBean;
import com.zaldeza.doctor.db.dao.base.BaseBeanManager;

import org.greenrobot.greendao.AbstractDao;

/**
 * 搜索标题列表
 */
public class SearchTitleDbManager extends BaseBeanManager<SearchTitleBean, Long> {

    public SearchTitleDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
