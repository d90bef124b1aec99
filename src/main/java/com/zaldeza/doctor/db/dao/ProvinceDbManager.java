/*
 * Ties BaseBeanManager to ProvinceResponse entities with Long keys; the constructor only forwards
 * the given greenDAO DAO to the superclass.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.db.dao.base.BaseBeanManager;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;

import org.greenrobot.greendao.AbstractDao;

public class ProvinceDbManager extends BaseBeanManager<ProvinceResponse, Long> {

    public ProvinceDbManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
