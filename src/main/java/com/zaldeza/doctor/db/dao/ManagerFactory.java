/*
 * Hands out one shared factory and, through it, one lazily built manager per table. Each getter
 * builds its manager on the first call from the matching DAO of the session that DaoManager
 * returns for the application context. It stores that manager in a field and returns the same
 * object on every later call. The getters are synchronized on the factory, so concurrent first
 * calls for one table build only one manager.
 */
package com.zaldeza.doctor.db.dao;

import com.zaldeza.doctor.UDoctorApp;
import com.zaldeza.doctor.db.dao.base.DaoManager;

/**
 * bean管理工厂类
 * <p>
 * 如果有多个表：
 * 1.创建entity
 * 2.创建对应的manager,继承{@link com.zaldeza.doctor.db.dao.base.BaseBeanManager}
 * 3.在daoSession中注册
 * 4.在本factory类下面新加任务方法，可根据模板实现
 * <p/>
 */
public class ManagerFactory {
    private static ManagerFactory mInstance;
    ProvinceDbManager provinceDbManager;
    DepartMentDbManager departMentDbManager;
    UserTestDbManager studentManager;
    private ChatDataDbManager chatDataDbManager;
    DoctorListDbManager doctorListDbManager;
    HospitalBeanDbManager hospitalBeanDbManager;
    SearchTitleDbManager searchTitleDbManager;


    /**
     * The unlocked null check avoids taking the class lock once the instance exists. The second
     * check inside the lock stops two threads that both saw null from each creating a factory.
     */
    public static ManagerFactory getInstance() {

        if (mInstance == null) {
            synchronized (ManagerFactory.class) {
                if (mInstance == null) {
                    mInstance = new ManagerFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * The DAO is fetched only while the field is null, so later calls return the manager built
     * over the DAO of the session that was current at the first call, without asking DaoManager
     * again.
     */
    public synchronized ProvinceDbManager getProvinceManager() {
        if (provinceDbManager == null) {
            provinceDbManager = new ProvinceDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getProvinceResponseDao());
        }
        return provinceDbManager;
    }

    /**
     * The manager built here is cached in studentManager, so code that reads the field directly
     * must use that name rather than one matching the getter.
     */
    public synchronized UserTestDbManager getUserManager() {
        if (studentManager == null) {
            studentManager = new UserTestDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getUserDao());
        }
        return studentManager;
    }

    public synchronized ChatDataDbManager getChatDataDbManager() {
        if (chatDataDbManager == null) {
            chatDataDbManager = new ChatDataDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getChatDataDao());
        }
        return chatDataDbManager;
    }

    public synchronized DoctorListDbManager getDoctorListDbManager() {
        if (doctorListDbManager == null) {
            doctorListDbManager = new DoctorListDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getDoctorBeanResponseDao());
        }
        return doctorListDbManager;
    }

    public synchronized HospitalBeanDbManager getHospitalBeanDbManager() {
        if (hospitalBeanDbManager == null) {
            hospitalBeanDbManager = new HospitalBeanDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getHospitalBeanDao());
        }
        return hospitalBeanDbManager;
    }
    public synchronized DepartMentDbManager getDepartMentDbManager() {
        if (departMentDbManager == null) {
            departMentDbManager = new DepartMentDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getDepartmentBeanDao());
        }
        return departMentDbManager;
    }
    /**
     * Same pattern as the getters above, over the session's SearchTitleBeanDao.
     */
    public synchronized SearchTitleDbManager getSearchTitleDbManager() {
        if (searchTitleDbManager == null) {
            searchTitleDbManager = new SearchTitleDbManager(DaoManager.getInstance(UDoctorApp.getContext()).getDaoSession().getSearchTitleBeanDao());
        }
        return searchTitleDbManager;
    }
}
