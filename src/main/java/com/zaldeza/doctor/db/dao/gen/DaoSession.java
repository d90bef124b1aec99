/*
 * Holds one DAO per entity table for a single session, with all of them sharing that session's
 * database. For each DAO, the constructor copies its config from the master's map, gives the copy
 * an identity scope of the requested type, builds the DAO on it and registers the DAO under its
 * entity class. clear empties every one of those scopes, and the getters return the same DAO
 * objects for the life of the session.
 */
package com.zaldeza.doctor.db.dao.gen;

import com.zaldeza.doctor.bean.SearchTitleBean;
import com.zaldeza.doctor.db.bean.DepartmentBean;
import com.zaldeza.doctor.db.bean.DoctorBeanResponse;
import com.zaldeza.doctor.db.bean.HospitalBean;
import com.zaldeza.doctor.db.bean.TestDBEntity;
import com.zaldeza.doctor.db.bean.User;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchTitleBeanDaoConfig;
    private final DaoConfig departmentBeanDaoConfig;
    private final DaoConfig doctorBeanResponseDaoConfig;
    private final DaoConfig hospitalBeanDaoConfig;
    private final DaoConfig testDBEntityDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig chatDataDaoConfig;
    private final DaoConfig provinceResponseDaoConfig;

    private final SearchTitleBeanDao searchTitleBeanDao;
    private final DepartmentBeanDao departmentBeanDao;
    private final DoctorBeanResponseDao doctorBeanResponseDao;
    private final HospitalBeanDao hospitalBeanDao;
    private final TestDBEntityDao testDBEntityDao;
    private final UserDao userDao;
    private final ChatDataDao chatDataDao;
    private final ProvinceResponseDao provinceResponseDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes that DaoMaster's
     * constructor registers; a missing entry makes get return null and clone throw
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up on the next line
        // is not shared with other sessions made from the same master.
        searchTitleBeanDaoConfig = daoConfigMap.get(SearchTitleBeanDao.class).clone();
        // With IdentityScopeType.Session, entities are cached by key; with None, no cache is kept.
        searchTitleBeanDaoConfig.initIdentityScope(type);

        departmentBeanDaoConfig = daoConfigMap.get(DepartmentBeanDao.class).clone();
        departmentBeanDaoConfig.initIdentityScope(type);

        doctorBeanResponseDaoConfig = daoConfigMap.get(DoctorBeanResponseDao.class).clone();
        doctorBeanResponseDaoConfig.initIdentityScope(type);

        hospitalBeanDaoConfig = daoConfigMap.get(HospitalBeanDao.class).clone();
        hospitalBeanDaoConfig.initIdentityScope(type);

        testDBEntityDaoConfig = daoConfigMap.get(TestDBEntityDao.class).clone();
        testDBEntityDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        chatDataDaoConfig = daoConfigMap.get(ChatDataDao.class).clone();
        chatDataDaoConfig.initIdentityScope(type);

        provinceResponseDaoConfig = daoConfigMap.get(ProvinceResponseDao.class).clone();
        provinceResponseDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config's identity scope is set, and it receives this
        // session as its owner.
        searchTitleBeanDao = new SearchTitleBeanDao(searchTitleBeanDaoConfig, this);
        departmentBeanDao = new DepartmentBeanDao(departmentBeanDaoConfig, this);
        doctorBeanResponseDao = new DoctorBeanResponseDao(doctorBeanResponseDaoConfig, this);
        hospitalBeanDao = new HospitalBeanDao(hospitalBeanDaoConfig, this);
        testDBEntityDao = new TestDBEntityDao(testDBEntityDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        chatDataDao = new ChatDataDao(chatDataDaoConfig, this);
        provinceResponseDao = new ProvinceResponseDao(provinceResponseDaoConfig, this);

        // Keys each DAO by its entity class, which AbstractDaoSession's generic methods such as
        // insert(entity) use to find the DAO for a given object.
        registerDao(SearchTitleBean.class, searchTitleBeanDao);
        registerDao(DepartmentBean.class, departmentBeanDao);
        registerDao(DoctorBeanResponse.class, doctorBeanResponseDao);
        registerDao(HospitalBean.class, hospitalBeanDao);
        registerDao(TestDBEntity.class, testDBEntityDao);
        registerDao(User.class, userDao);
        registerDao(ChatData.class, chatDataDao);
        registerDao(ProvinceResponse.class, provinceResponseDao);
    }
    
    /**
     * Drops cached entities from every identity scope, so the next load of a key builds a new
     * object from the database; objects already handed out are not changed.
     */
    public void clear() {
        searchTitleBeanDaoConfig.clearIdentityScope();
        departmentBeanDaoConfig.clearIdentityScope();
        doctorBeanResponseDaoConfig.clearIdentityScope();
        hospitalBeanDaoConfig.clearIdentityScope();
        testDBEntityDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        chatDataDaoConfig.clearIdentityScope();
        provinceResponseDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the final DAO created in the constructor, so a caller that keeps the
     * DAO, as the managers built by ManagerFactory do, stays bound to this session.
     */
    public SearchTitleBeanDao getSearchTitleBeanDao() {
        return searchTitleBeanDao;
    }

    public DepartmentBeanDao getDepartmentBeanDao() {
        return departmentBeanDao;
    }

    public DoctorBeanResponseDao getDoctorBeanResponseDao() {
        return doctorBeanResponseDao;
    }

    public HospitalBeanDao getHospitalBeanDao() {
        return hospitalBeanDao;
    }

    public TestDBEntityDao getTestDBEntityDao() {
        return testDBEntityDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ChatDataDao getChatDataDao() {
        return chatDataDao;
    }

    public ProvinceResponseDao getProvinceResponseDao() {
        return provinceResponseDao;
    }

}
