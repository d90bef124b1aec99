package com.zaldeza.doctor.db.dao.base;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Reads and writes one entity table through its greenDAO DAO.
 */
public class BaseBeanManager<T, U> {
    protected final AbstractDao<T, U> mDao;

    public BaseBeanManager(AbstractDao dao) {
        this.mDao = dao;
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public void saveOrUpdate(T entity) {
        mDao.insertOrReplace(entity);
    }
}
