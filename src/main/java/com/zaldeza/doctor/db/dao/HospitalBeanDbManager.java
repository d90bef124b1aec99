/*
 * Ties BaseBeanManager to HospitalBean entities with Long keys; the constructor only forwards the
 * given greenDAO DAO to the superclass.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.bean.HospitalBean;
import com.zaldeza.doctor.db.dao.base.BaseBeanManager;

import org.greenrobot.greendao.AbstractDao;

/**
 * 医院列表
 */

public class HospitalBeanDbManager extends BaseBeanManager<HospitalBean, Long> {

    public HospitalBeanDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
