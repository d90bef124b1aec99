/*
 * Ties BaseBeanManager to User entities with Long keys; the constructor only forwards the given
 * greenDAO DAO to the superclass.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.bean.User;
import com.zaldeza.doctor.db.dao.base.BaseBeanManager;

import org.greenrobot.greendao.AbstractDao;

/**
 * User的操作集合,该类只是示例，具体功能自己定义
 */
public class UserTestDbManager extends BaseBeanManager<User, Long> {

    public UserTestDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
