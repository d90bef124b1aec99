/*
 * Ties BaseBeanManager to DoctorBeanResponse entities with Long keys; the constructor only
 * forwards the given greenDAO DAO to the superclass.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.bean.DoctorBeanResponse;
import com.zaldeza.doctor.db.dao.base.BaseBeanManager;

import org.greenrobot.greendao.AbstractDao;

/**
 * 医生列表
 */
public class DoctorListDbManager extends BaseBeanManager<DoctorBeanResponse, Long> {

    public DoctorListDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
