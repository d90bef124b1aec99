/*
 * Ties BaseBeanManager to DepartmentBean entities with Long keys, passing the given greenDAO DAO
 * unchanged to the superclass constructor.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.bean.DepartmentBean;
import com.zaldeza.doctor.db.dao.base.BaseBeanManager;

import org.greenrobot.greendao.AbstractDao;

public class DepartMentDbManager extends BaseBeanManager<DepartmentBean, Long>{
    public DepartMentDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
